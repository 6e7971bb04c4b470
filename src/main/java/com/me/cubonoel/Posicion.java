/*
 * An immutable placement. The optional scale is applied once, to width and height, in the
 * constructor, and Draw only shifts x by the caller's scroll. For example, a width of 102 at scale
 * 0.65 is stored as 66.3.
 */
package com.me.cubonoel;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Where and how an enemy shows on a camera, in the camera picture's space.
 */
public class Posicion {
	private final String textura;
	private final float x, y, ancho, alto;

	public Posicion(String textura, float x, float y, float ancho, float alto) {
		this(textura, x, y, ancho, alto, 1);
	}

	public Posicion(String textura, float x, float y, float ancho, float alto, float escala) {
		this.textura = textura;
		this.x = x;
		this.y = y;
		this.ancho = ancho * escala;
		this.alto = alto * escala;
	}

	public void Draw(float scroll) {
		Sprite sprite = Textures.createSprite(textura);
		sprite.setBounds(x - scroll, y, ancho, alto);
		sprite.draw(Core.batch);
	}
}
