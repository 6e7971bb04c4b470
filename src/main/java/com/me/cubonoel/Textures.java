/*
 * Caches one Sprite per name in a static map, loading its texture from the internal data folder on
 * the first request. The same Sprite comes back every time, so the position, size and colour set
 * by one caller stay until another caller sets them.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.HashMap;

/**
 * Every picture of the game, loaded from data/<name>.png on first use and kept under its name. Each
 * name has one sprite, so a caller places it before it draws it.
 */
public class Textures {
	private static final HashMap<String, Sprite> sprites = new HashMap<String, Sprite>();

	public static Sprite createSprite(String nombre) {
		Sprite sprite = sprites.get(nombre);
		if (sprite == null) {
			sprite = new Sprite(new Texture(Gdx.files.internal("data/" + nombre + ".png")));
			sprites.put(nombre, sprite);
		}
		return sprite;
	}
}
