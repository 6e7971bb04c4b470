/*
 * Sets up the single batch with a fixed 800 x 480 projection, clears the screen before each
 * frame's drawing and maps raw touch positions into that space. Begin must come before any drawing
 * with the batch and End after it, and tocado builds on the two touch conversions.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The one batch of the game. It draws in an 800 x 480 space with y upwards, whatever the size of
 * the screen, and touches are read in the same space.
 */
public class Core {
	public static final float ANCHO = 800, ALTO = 480;

	/** Made on first use, which is on the GL thread. */
	public static SpriteBatch batch = crear();

	private static SpriteBatch crear() {
		SpriteBatch batch = new SpriteBatch();
		batch.getProjectionMatrix().setToOrtho2D(0, 0, ANCHO, ALTO);
		return batch;
	}

	public static void Begin() {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		batch.begin();
	}

	public static void End() {
		batch.end();
	}

	public static float touchX() {
		// Scales raw x by the screen width: on a 1600-wide screen a raw x of 400 gives 400 * 800 /
		// 1600 = 200.
		return Gdx.input.getX() * ANCHO / Gdx.graphics.getWidth();
	}

	public static float touchY() {
		// Raw y grows downwards, so it is flipped against the screen height before scaling: on a
		// 960-high screen raw y 0 gives 480.
		return (Gdx.graphics.getHeight() - Gdx.input.getY()) * ALTO / Gdx.graphics.getHeight();
	}

	/** True in the frame of a tap inside the rectangle, its edges included. */
	public static boolean tocado(float x1, float y1, float x2, float y2) {
		float x = touchX(), y = touchY();
		// The position is read even when nothing was touched; only justTouched decides whether it
		// counts.
		return Gdx.input.justTouched() && x >= x1 && x <= x2 && y >= y1 && y <= y2;
	}
}
