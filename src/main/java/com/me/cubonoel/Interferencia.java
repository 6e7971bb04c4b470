/*
 * Each frame draws the static across the screen at the current alpha, then lowers alpha by the
 * frame's seconds down to MINIMO, so a full burst fades in about 0.8 s. Its music is restarted
 * whenever it has stopped.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * The static over a camera, with its music. Restart makes it full again, then it fades to a light
 * noise.
 */
public class Interferencia {
	private static final float MINIMO = 0.2f;
	private static float alfa = 1;

	public static void Restart() {
		alfa = 1;
	}

	public static void Draw() {
		Sprite sprite = Textures.createSprite("inter");
		sprite.setBounds(0, 0, Core.ANCHO, Core.ALTO);
		sprite.draw(Core.batch, alfa);
		alfa = Math.max(MINIMO, alfa - Gdx.graphics.getDeltaTime());
		if (!Sonidos.getMusic("interferencia").isPlaying()) Sonidos.playMusic("interferencia");
	}
}
