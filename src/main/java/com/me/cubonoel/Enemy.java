/*
 * Moves one enemy through the node graph on a timer fed by each frame's delta time. mover resets
 * the timer and, away from the room, picks a random link index. Update then either waits out that
 * link's seconds and follows the link, or, at the room, waits ESPERA and checks the matching door
 * flag in Interfaz.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.me.cubonoel.extras.Interfaz;

/**
 * An active enemy takes one link of its node, picked at random, for that link's seconds. At the
 * room it waits at the door it came to: a door shut by then sends it back to the node it started
 * on, an open one starts its screamer.
 */
public class Enemy {
	/** Seconds an enemy waits at a door. */
	private static final float ESPERA = 5;

	/**
	 * The node a shut door sends it back to.
	 */
	private final Nodo inicio;
	private Nodo nodo;
	private boolean activo;
	private boolean izquierda;
	private String textura;
	/**
	 * Index into the current node's links and times, chosen on arrival.
	 */
	private int conexion;
	private float tiempo;

	public Enemy(Nodo nodo) {
		inicio = nodo;
		mover(nodo);
	}

	public void setActive(boolean activo) {
		this.activo = activo;
	}

	public void setTexture(String textura) {
		this.textura = textura;
	}

	public Nodo getNodo() {
		return nodo;
	}

	/** The door it reaches: the left one from node 8, else the right one. */
	public boolean isIzquierda() {
		return izquierda;
	}

	public void Update() {
		if (!activo) return;
		tiempo += Gdx.graphics.getDeltaTime();
		if (nodo.isPrincipal()) {
			if (tiempo < ESPERA) return;
			if (izquierda ? Interfaz.puertaIzquierda : Interfaz.puertaDerecha) {
				mover(inicio);
			} else {
				// Going inactive first keeps the screamer from being started again on later
				// frames.
				activo = false;
				nodo.getScreamer(this).start();
			}
		} else if (tiempo >= nodo.getTiempo(conexion)) {
			// Taken from the node being left, before moving; index 8 in the map's node list means
			// the left door.
			izquierda = Graficador.getMapa().getNodos().indexOf(nodo) == 8;
			mover(nodo.getSiguientes().get(conexion));
		}
	}

	private void mover(Nodo destino) {
		nodo = destino;
		tiempo = 0;
		// The bound is inclusive, so three links give 0, 1 or 2.
		if (!nodo.isPrincipal()) conexion = MathUtils.random(nodo.getSiguientes().size() - 1);
	}
}
