/*
 * Static door and light flags that Enemy and Bateria read, set by taps in the room. Update first
 * checks the camera button, which shows the first node given and ends that frame's handling. Each
 * switch then toggles its flag; the light's music runs while the light is on and stops when it is
 * turned off. Draw layers the light, shadows, doors, switches and camera button, each shifted by
 * the scroll except the button.
 */
package com.me.cubonoel.extras;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.Actor;
import com.me.cubonoel.Core;
import com.me.cubonoel.Enemy;
import com.me.cubonoel.Graficador;
import com.me.cubonoel.Nodo;
import com.me.cubonoel.Sonidos;
import com.me.cubonoel.Textures;

import java.util.ArrayList;

/**
 * The room's controls: the camera button, the left and right door switches with their doors, and
 * the light switch, whose light shows the shadow of each enemy waiting at a door. The switches lie
 * in the room's picture and pan with it; the camera button stays put.
 */
public class Interfaz extends Actor {
	/**
	 * Switch x positions and their shared y range, in the picture's space; each switch is 60 wide.
	 */
	private static final float IZQUIERDA = 240, LUZ = 570, DERECHA = 900, ABAJO = 200, ARRIBA = 300;

	public static boolean puertaIzquierda, puertaDerecha, luz;
	private final ArrayList<Nodo> nodos;

	public Interfaz(ArrayList<Nodo> nodos) {
		this.nodos = nodos;
		// The constructor resets the static flags, so a new Interfaz starts with both doors open
		// and the light off.
		puertaIzquierda = puertaDerecha = luz = false;
	}

	@Override
	public void Update() {
		if (!Introduccion.playgame) return;
		if (Core.tocado(250, 0, 550, 50)) {
			Graficador.setNodo(nodos.get(0));
			return;
		}
		if (tocado(IZQUIERDA)) puertaIzquierda = cerrar(!puertaIzquierda);
		if (tocado(DERECHA)) puertaDerecha = cerrar(!puertaDerecha);
		if (tocado(LUZ)) {
			luz = !luz;
			if (!luz) Sonidos.stopMusic("lighton");
		}
		// Checked every frame, so the music restarts if it stopped while the light is on.
		if (luz && !Sonidos.getMusic("lighton").isPlaying()) Sonidos.playMusic("lighton");
	}

	/** A door's new state, with its sound when it shuts. */
	private static boolean cerrar(boolean cerrada) {
		if (cerrada) Sonidos.play("closedoor");
		return cerrada;
	}

	private boolean tocado(float x) {
		float scroll = Graficador.getScroll();
		// Subtracts the scroll: the switch at picture x 900 is hit at screen x 500 to 560 when
		// scrolled 400.
		return Core.tocado(x - scroll, ABAJO, x + 60 - scroll, ARRIBA);
	}

	@Override
	public void Draw() {
		if (luz) {
			dibujar("habitacion/luz", 0, 0, true);
			for (Enemy enemigo : Graficador.getMapa().getEnemigos()) {
				// Shadow at picture x 70 for the left door and 1010 for the right.
				if (enemigo.getNodo().isPrincipal()) dibujar("sombra", enemigo.isIzquierda() ? 70 : 1010, 90, true);
			}
		}
		if (puertaIzquierda) dibujar("habitacion/puertaizquierda1", 30, 70, true);
		if (puertaDerecha) dibujar("habitacion/puertaderecha1", 970, 70, true);
		dibujar("habitacion/switch_izq", IZQUIERDA, ABAJO, puertaIzquierda);
		dibujar("habitacion/switch_destello", LUZ, ABAJO, luz);
		dibujar("habitacion/switch_der", DERECHA, ABAJO, puertaDerecha);
		Sprite camaras = Textures.createSprite("interfaz");
		camaras.setPosition(250, 0);
		camaras.draw(Core.batch);
	}

	/** Draws a picture of the room, dimmed when what it shows is off. */
	private void dibujar(String nombre, float x, float y, boolean encendido) {
		Sprite sprite = Textures.createSprite(nombre);
		sprite.setPosition(x - Graficador.getScroll(), y);
		// The colour is set on every call because the sprite is shared through Textures.
		sprite.setColor(encendido ? Color.WHITE : Color.GRAY);
		sprite.draw(Core.batch);
	}
}
