/*
 * Follows the touch x from frame to frame. The first touched frame only records the position;
 * later frames pan by the previous x minus the current one, so dragging left pans right.
 */
package com.me.cubonoel.extras;

import com.badlogic.gdx.Gdx;
import com.me.cubonoel.Actor;
import com.me.cubonoel.Core;
import com.me.cubonoel.Graficador;

/**
 * A drag pans the shown node's picture.
 */
public class Scroll extends Actor {
	private boolean arrastrando;
	private float ultimaX;

	@Override
	public void Update() {
		if (!Gdx.input.isTouched()) {
			arrastrando = false;
			return;
		}
		float x = Core.touchX();
		if (arrastrando) Graficador.desplazar(ultimaX - x);
		ultimaX = x;
		arrastrando = true;
	}
}
