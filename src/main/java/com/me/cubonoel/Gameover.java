/*
 * Drawn each frame while the game is over. It centres the picture and uses sonado to play the
 * sound only on the first such frame. A tap clears the flag and restarts.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * The game-over picture with its sound, played once; a tap starts over at day 1.
 */
public class Gameover {
	private static boolean sonado;

	public static void Draw() {
		Sprite sprite = Textures.createSprite("gameover");
		sprite.setPosition((Core.ANCHO - sprite.getWidth()) / 2, (Core.ALTO - sprite.getHeight()) / 2);
		sprite.draw(Core.batch);
		if (!sonado) {
			Sonidos.play("gameover");
			sonado = true;
		}
		if (Gdx.input.justTouched()) {
			// Cleared so that the next game over plays its sound again.
			sonado = false;
			Inicio.Restart(false);
		}
	}
}
