/*
 * Runs the game's frame loop as a libGDX listener. create sets up the text writer, builds the map
 * and points the graph view at the map's node 13. render is then called every frame. It first
 * handles the back key, then, between Core.Begin and Core.End, picks one branch: loading one
 * queued texture, a game-over screen once battery charge is spent, the end-of-day screen that
 * restarts on touch, or normal play. The options overlay is updated and drawn after whichever
 * branch ran. Restart rebuilds the static map and battery state and either advances or resets the
 * day.
 */
package com.me.cubonoel;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.me.cubonoel.extras.Bateria;
import com.me.cubonoel.extras.Endday;

import java.util.ArrayList;

public class Inicio implements ApplicationListener {
	
	/**
	 * Host callbacks, which may be null, so every use is guarded. The field is static, so each new
	 * Inicio overwrites it.
	 */
	public static Ads ads;
	private boolean preload_textures = false;
	
	/**
	 * Index of the next texture to load; render loads one per frame until this reaches the list
	 * size.
	 */
	private int textureloaded = 0;
	/**
	 * Set by the first back press on the main node, so that a later press there ends the app.
	 */
	private boolean salir = false;
	/**
	 * Stays true while back is held, so one press acts only once instead of on every frame.
	 */
	private boolean soltar = false;

	
	/**
	 * Static so that the static Restart can replace it.
	 */
	private static MapaCraftronic mapa;
	private Rec rec;

	
	private ArrayList<String> texturas;
	
	public Inicio(Ads ads) {
		Inicio.ads = ads;
	}
	
	
	@Override
	public void create() {
				
		Gdx.input.setCatchBackKey(true);
		
		texturas = new ArrayList<String>();
		
		// With this flag false the list stays empty, so render skips the loading branch from the
		// first frame.
		if(preload_textures){
			texturas.add("intro");
			texturas.add("win");
			texturas.add("gameover");
			texturas.add("camaras/cam1");
			texturas.add("camaras/cam2");
			texturas.add("camaras/cam3");
			texturas.add("camaras/cam4");
			texturas.add("camaras/cam5");
			texturas.add("camaras/cam6");
			texturas.add("camaras/cam7");
			texturas.add("camaras/cam8");
			texturas.add("camaras/cam9");
			texturas.add("camaras/cam10");
			texturas.add("camaras/cam11");
			texturas.add("camaras/cam12");
			texturas.add("camaras/cam13");
			
			texturas.add("dolls/doll1/doll1_9");
			texturas.add("dolls/doll2/doll2_5");
			texturas.add("dolls/doll2/doll2_6");
			texturas.add("dolls/doll2/doll2_8");
			texturas.add("dolls/doll2/doll2_9");
			texturas.add("dolls/doll2/doll2_10");
			texturas.add("dolls/doll2/doll2_13");
			texturas.add("dolls/doll3/doll3_1");
			texturas.add("dolls/doll3/doll3_4");
			texturas.add("dolls/doll3/doll3_5");
			texturas.add("dolls/doll3/doll3_6");
			texturas.add("dolls/doll3/doll3_7");
			texturas.add("dolls/doll3/doll3_10");
			texturas.add("dolls/doll3/doll3_12");
			texturas.add("dolls/doll4/doll4_1");
			texturas.add("dolls/doll4/doll4_4");
			texturas.add("dolls/doll4/doll4_8");
			texturas.add("dolls/doll4/doll4_9");
			texturas.add("dolls/doll4/doll4_10");
			texturas.add("dolls/doll4/doll4_11");
			texturas.add("dolls/doll4/doll4_12");
			texturas.add("dolls/doll4/doll4_13");
			texturas.add("dolls/doll2");
			texturas.add("dolls/doll3");
			texturas.add("dolls/doll4");
			texturas.add("extras/cam13puerta");
			texturas.add("extras/capa");
			texturas.add("habitacion/fondo");
			texturas.add("habitacion/fondo1");
			texturas.add("habitacion/luz");
			texturas.add("habitacion/puertaderecha1");
			texturas.add("habitacion/puertaizquierda1");
			texturas.add("habitacion/switch_der");
			texturas.add("habitacion/switch_destello");
			texturas.add("habitacion/switch_izq");
			
			texturas.add("inter");
			texturas.add("interfaz");
			texturas.add("mapacasa");
			texturas.add("sombra");
			texturas.add("screamers/doll1_screamer/screamer1");
			texturas.add("screamers/doll1_screamer/screamer2");
			texturas.add("screamers/doll1_screamer/screamer3");

			texturas.add("screamers/doll2_screamer/screamer1");
			texturas.add("screamers/doll2_screamer/screamer2");
			texturas.add("screamers/doll2_screamer/screamer3");

			texturas.add("screamers/doll3_screamer/screamer1");
			texturas.add("screamers/doll3_screamer/screamer2");
			texturas.add("screamers/doll3_screamer/screamer3");
			texturas.add("screamers/doll3_screamer/screamer4");

			texturas.add("screamers/doll4_screamer/screamer4_1");
			texturas.add("screamers/doll4_screamer/screamer4_2");
			texturas.add("screamers/doll4_screamer/screamer4_3");
			texturas.add("screamers/doll4_screamer/screamer4_4");
			texturas.add("screamers/doll4_screamer/screamer4_5");
			texturas.add("cuadraditos");
			texturas.add("camaras/rec");
		}

		
		Gdx.input.setCatchBackKey(true);
		// Lets textures whose sides are not powers of two load.
		Texture.setEnforcePotImages(false);

		Writer.setFont("data/font.fnt");
		Writer.setBatch(Core.batch);
		mapa = new MapaCraftronic();

		Graficador.setMapa(mapa);
		// The map must be set before the node, because the node comes from this map's list; index
		// 13 is also the node the back key and Restart return to.
		Graficador.setNodo(mapa.getNodos().get(13));

		textureloaded = 0;
		
		rec = new Rec();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render() {
		
		if(Gdx.input.isKeyPressed(Keys.BACK) && !soltar){
			soltar = true;
			// From any camera node, back returns to node 13 and clears the exit flag.
			if(!Graficador.getNodo().isPrincipal()){
				Graficador.setNodo(Graficador.getMapa().getNodos().get(13));
				salir = false;
			} else if(!salir){
				salir = true;
				if(ads != null ) ads.ShowInter();
				
				
			}
			else if(salir){
				if(ads != null ) ads.kill();
				
			}
		} else if(!Gdx.input.isKeyPressed(Keys.BACK)){
			soltar = false;
		}
		
		Core.Begin();
		
		
		if(textureloaded < texturas.size()){
			// Si no hemos cargado todas las texturas, entonces las cargamos y no dibujamos el mapa
			Textures.createSprite(texturas.get(textureloaded));
			// Progress is computed before the increment, so with 4 textures the frames show 0.0,
			// 25.0, 50.0 and 75.0 %, and never 100.
			Writer.Write("Cargando "+((float)textureloaded/texturas.size())*100+" %", 10,  40);
			
			textureloaded ++;
			
		} else if(Bateria.carga <=  0){
			// No hay bateria 
			
			
			Interferencia.Restart();
			// This branch has no input check of its own, so it keeps drawing game over for as long
			// as charge stays at or below zero.
			Interferencia.Draw();
			
			Gameover.Draw();
			
		} else if(Endday.visible){
			// Ya acabamos el nivel
			Graficador.Draw();
			// A touch shows an interstitial, then restarts with the day advanced.
			if(Gdx.input.justTouched()){
				if(ads!= null)
				ads.ShowInter();
				Restart(true);
			}
			
			
		} else {
			// Pintamos todo
			
			if(!Opciones.isVisible()){
				// Map and view only advance while the options panel is hidden, so an open panel
				// pauses play.
				mapa.Update();
				Graficador.Update();
			}
			
			Graficador.Draw();
			
			
			if(!Graficador.getNodo().isPrincipal()){
				// Options are hidden on every camera frame, so play is never paused while a camera
				// is shown.
				Opciones.setVisible(false);
				
				Interferencia.Draw();
				// Auto-scroll is re-enabled on each frame while option 1 is checked.
				if(Opciones.getChecked(1)) Graficador.enable_autoscroll();

				Graficador.getPlano().Show();
				
				// Each view stops the other view's sound: cameras stop lighton, and the main node
				// stops interferencia.
				Sonidos.getMusic("lighton").stop();
				
				Writer.Write(Graficador.getNodo().getNombre(), 10, 460, 0.9f, 0.9f);

			} else {
				Opciones.setVisible(true);
				Sonidos.getMusic("interferencia").stop();
			}
			
			// The rec overlay updates and draws only during play, not on loading, game-over or
			// end-of-day frames.
			rec.Update();
			rec.Draw();
			
		}

		// These run after whichever branch ran, so the options overlay is drawn on top of every
		// screen.
		Opciones.Update();
		Opciones.Draw();

		

		Core.End();
	}
	
	/**
	 * With sumadia, day 5 wraps around: it is set to 0 and then incremented to 1, while day 2
	 * becomes 3. Without sumadia, the day becomes 1.
	 */
	public static void Restart(boolean sumadia){
		if(sumadia && Bateria.day == 5) Bateria.day = 0;
		
		mapa = new MapaCraftronic();
		Graficador.setMapa(mapa);
		Graficador.setNodo(mapa.getNodos().get(13));
		// Battery state is reset before the day changes.
		Bateria.Restart();
		if(sumadia)Bateria.day++;
		else Bateria.day = 1;
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
	
	
}
