/*
 * A static wrapper around a BitmapFont. setFont and setBatch must both run before any Write, or
 * the font and batch are null. The scaled form resets the scale to 1 after drawing, so later plain
 * writes come out unscaled.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Writes text with one font and one batch.
 */
public class Writer {
	private static BitmapFont font;
	private static SpriteBatch batch;

	public static void setFont(String fuente) {
		font = new BitmapFont(Gdx.files.internal(fuente), false);
	}

	public static void setBatch(SpriteBatch batch) {
		Writer.batch = batch;
	}

	public static void Write(String texto, float x, float y) {
		font.draw(batch, texto, x, y);
	}

	public static void Write(String texto, float x, float y, float sx, float sy) {
		font.setScale(sx, sy);
		font.draw(batch, texto, x, y);
		font.setScale(1);
	}
}
