/*
 * Holds the static playgame flag that Bateria, Endday and Interfaz wait on. The constructor clears
 * the flag and the first tap on the shown node sets it. Until then, Draw covers the screen with
 * the intro.
 */
package com.me.cubonoel.extras;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.Actor;
import com.me.cubonoel.Core;
import com.me.cubonoel.Textures;

/**
 * The intro screen at the start of each night; a tap begins the night.
 */
public class Introduccion extends Actor {
	public static boolean playgame;

	public Introduccion() {
		playgame = false;
	}

	@Override
	public void Update() {
		if (Gdx.input.justTouched()) playgame = true;
	}

	@Override
	public void Draw() {
		if (playgame) return;
		Sprite sprite = Textures.createSprite("intro");
		sprite.setBounds(0, 0, Core.ANCHO, Core.ALTO);
		sprite.draw(Core.batch);
	}
}
