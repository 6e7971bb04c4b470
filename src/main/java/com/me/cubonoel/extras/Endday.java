/*
 * Counts seconds of play whether or not its node is shown. When NOCHE is reached it marks the
 * night over, switches to node 13 and stops the static music. visible is static and reset by the
 * constructor, so each new Endday starts an unfinished night; once it is set, Update stops
 * counting.
 */
package com.me.cubonoel.extras;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.Actor;
import com.me.cubonoel.Core;
import com.me.cubonoel.Graficador;
import com.me.cubonoel.Sonidos;
import com.me.cubonoel.Textures;

/**
 * Counts the night. At its end it shows the room with the win picture over it.
 */
public class Endday extends Actor {
	/** Seconds of a night. */
	private static final float NOCHE = 300;

	public static boolean visible;
	private float tiempo;

	public Endday() {
		visible = false;
	}

	@Override
	public void Update() {
		if (!Introduccion.playgame || visible) return;
		tiempo += Gdx.graphics.getDeltaTime();
		if (tiempo >= NOCHE) {
			visible = true;
			Graficador.setNodo(Graficador.getMapa().getNodos().get(13));
			Sonidos.stopMusic("interferencia");
		}
	}

	@Override
	public void UpdateInactive() {
		Update();
	}

	@Override
	public void Draw() {
		if (!visible) return;
		Sprite sprite = Textures.createSprite("win");
		sprite.setPosition((Core.ANCHO - sprite.getWidth()) / 2, (Core.ALTO - sprite.getHeight()) / 2);
		sprite.draw(Core.batch);
	}
}
