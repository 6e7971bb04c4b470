/*
 * Enemy calls start when a door it waits at is open: the view switches to node 13 and one of three
 * screams plays. While the screamer is active, Update adds time whether or not its node is shown,
 * because UpdateInactive also calls it. Once every frame has had its FRAME seconds, the battery is
 * set to 0. Draw shows frame tiempo / FRAME and holds the last one.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.me.cubonoel.extras.Bateria;

import java.util.ArrayList;

/**
 * An enemy's jump scare over the room: its frames in turn with a scream, then the battery is
 * emptied, so that Inicio shows game over.
 */
public class Screamer extends Actor {
	/** Seconds each frame shows. */
	private static final float FRAME = 0.25f;

	private final ArrayList<String> frames = new ArrayList<String>();
	private boolean activo;
	private float tiempo;

	public void addFrame(String frame) {
		frames.add(frame);
	}

	public void start() {
		activo = true;
		Graficador.setNodo(Graficador.getMapa().getNodos().get(13));
		Sonidos.play("grito" + MathUtils.random(1, 3));
	}

	@Override
	public void Update() {
		if (!activo) return;
		tiempo += Gdx.graphics.getDeltaTime();
		if (tiempo >= FRAME * frames.size()) Bateria.carga = 0;
	}

	@Override
	public void UpdateInactive() {
		Update();
	}

	@Override
	public void Draw() {
		if (!activo) return;
		// With four frames, 0.6 s picks index 2, and 1.2 s is clamped to 3.
		Sprite sprite = Textures.createSprite(frames.get(Math.min((int) (tiempo / FRAME), frames.size() - 1)));
		sprite.setBounds(0, 0, Core.ANCHO, Core.ALTO);
		sprite.draw(Core.batch);
	}
}
