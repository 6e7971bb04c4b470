/*
 * Static charge and day, shared with Screamer and the flow that reads them. Update counts the
 * drains in use and lowers the charge by CONSUMO per second for each, clamped at 0. UpdateInactive
 * does the same, so the battery drains away from the room. Example: both doors and the light give
 * 4 * 0.25 = 1 % a second.
 */
package com.me.cubonoel.extras;

import com.badlogic.gdx.Gdx;
import com.me.cubonoel.Actor;
import com.me.cubonoel.Writer;

/**
 * The battery, in percent, and the day. It drains while the night runs, watched or not, faster
 * for each shut door and for the light, and the room shows it.
 */
public class Bateria extends Actor {
	/** Percent drained each second by each thing that is on, the night itself being one. */
	private static final float CONSUMO = 0.25f;

	public static float carga = 100;
	public static int day = 1;

	public static void Restart() {
		carga = 100;
	}

	@Override
	public void Update() {
		if (!Introduccion.playgame) return;
		int usos = 1 + (Interfaz.puertaIzquierda ? 1 : 0) + (Interfaz.puertaDerecha ? 1 : 0) + (Interfaz.luz ? 1 : 0);
		carga = Math.max(0, carga - usos * CONSUMO * Gdx.graphics.getDeltaTime());
	}

	@Override
	public void UpdateInactive() {
		Update();
	}

	@Override
	public void Draw() {
		// Rounded up, so 97.5 shows as 98.
		Writer.Write("Battery " + (int) Math.ceil(carga) + " %", 10, 40);
		Writer.Write("Day " + day, 10, 460);
	}
}
