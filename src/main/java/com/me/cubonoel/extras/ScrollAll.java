/*
 * After the drag handling, autoscroll moves VELOCIDAD units a second. When desplazar reports that
 * an edge stopped it, sentido flips, so the next frame heads back.
 */
package com.me.cubonoel.extras;

import com.badlogic.gdx.Gdx;
import com.me.cubonoel.Graficador;

/**
 * A camera's scroll: a drag pans it, and while Graficador's autoscroll is on it also pans to and
 * fro by itself.
 */
public class ScrollAll extends Scroll {
	/** Pixels a second. */
	private static final float VELOCIDAD = 100;
	private float sentido = 1;

	@Override
	public void Update() {
		super.Update();
		if (Graficador.isAutoscroll() && !Graficador.desplazar(sentido * VELOCIDAD * Gdx.graphics.getDeltaTime())) {
			sentido = -sentido;
		}
	}
}
