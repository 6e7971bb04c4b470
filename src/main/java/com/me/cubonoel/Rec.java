/*
 * Adds up time on each update and draws the mark only away from the room while the fraction of the
 * second is below 0.5. At t = 1.3 it shows; at 1.7 it does not.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * The REC mark of camera views, shown the first half of each second.
 */
public class Rec {
	private float tiempo;

	public void Update() {
		tiempo += Gdx.graphics.getDeltaTime();
	}

	public void Draw() {
		if (Graficador.getNodo().isPrincipal() || tiempo % 1 >= 0.5f) return;
		Sprite sprite = Textures.createSprite("camaras/rec");
		sprite.setPosition(740, 420);
		sprite.draw(Core.batch);
	}
}
