/*
 * Holds the map, the shown node, the house map and the horizontal scroll as shared static state
 * that actors and Enemy read. setNodo is the one way to change the view, and it resets the scroll.
 * desplazar is how drags and autoscroll move the view, clamped to the background picture's width.
 */
package com.me.cubonoel;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;

/**
 * The shown node and its scroll. Draw draws its background, each enemy standing there at its
 * Posicion, then its actors; Update updates its actors.
 */
public class Graficador {
	private static MapaCraftronic mapa;
	private static Nodo nodo;
	private static Plano plano;
	private static float scroll;
	private static boolean autoscroll;

	public static MapaCraftronic getMapa() {
		return mapa;
	}

	public static void setMapa(MapaCraftronic mapa) {
		Graficador.mapa = mapa;
	}

	public static Nodo getNodo() {
		return nodo;
	}

	/** A newly shown node starts unscrolled and without autoscroll, a camera with a click and a burst of interference. */
	public static void setNodo(Nodo nodo) {
		Graficador.nodo = nodo;
		scroll = 0;
		autoscroll = false;
		if (!nodo.isPrincipal()) {
			Interferencia.Restart();
			Sonidos.play("cameraclick");
		}
	}

	public static Plano getPlano() {
		return plano;
	}

	public static void setPlano(Plano plano) {
		Graficador.plano = plano;
	}

	public static void Update() {
		for (Actor actor : nodo.getActores()) actor.Update();
	}

	public static void Draw() {
		Sprite fondo = Textures.createSprite(nodo.getBackground());
		// A negative x shifts the picture left, so at scroll 200 the screen shows the picture from
		// its x of 200.
		fondo.setPosition(-scroll, 0);
		fondo.draw(Core.batch);
		for (Enemy enemigo : mapa.getEnemigos()) {
			Posicion posicion = nodo.getPosicion(enemigo);
			// Every enemy is asked for a position, but one is drawn only when it stands on this
			// node and has a position set for it here.
			if (enemigo.getNodo() == nodo && posicion != null) posicion.Draw(scroll);
		}
		for (Actor actor : nodo.getActores()) actor.Draw();
	}

	public static void enable_autoscroll() {
		autoscroll = true;
	}

	public static boolean isAutoscroll() {
		return autoscroll;
	}

	public static float getScroll() {
		return scroll;
	}

	/** Pans the shown node within its picture's width; false when an edge stopped it. */
	public static boolean desplazar(float dx) {
		float deseado = scroll + dx;
		// Example: a 1200-wide picture allows a scroll from 0 to 400; from 350, a dx of 100 wants
		// 450 and gets 400. A picture narrower than 800 keeps the scroll at 0.
		scroll = MathUtils.clamp(deseado, 0, Math.max(0, Textures.createSprite(nodo.getBackground()).getWidth() - Core.ANCHO));
		// An exact float comparison, so any clamping makes it false, which ScrollAll uses to turn
		// back.
		return scroll == deseado;
	}
}
