/*
 * Base of the game tests. Before each test it resets the static battery and day, seeds MathUtils'
 * random so enemy link choices repeat, makes a Phone and runs one frame so the first screen
 * exists. Helpers turn game-space taps into Phone's downward y, and read the map, drawn sprites,
 * logs and pictures.
 */
package com.me.cubonoel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.me.cubonoel.extras.Bateria;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import phone.Phone;

/** Launches the game on the phone stand-in, at day 1 with a full battery, and reads its state. */
@RunWith(RobolectricTestRunner.class)
public abstract class Game {
	protected Phone phone;

	@Before
	public void launch() {
		// Static values outlive a test within the same process, so they are reset here.
		Bateria.carga = 100;
		Bateria.day = 1;
		MathUtils.random.setSeed(7);
		phone = new Phone();
		phone.frame(Phone.STEP);
	}

	/** A tap in the game's 800 x 480 space, y upwards. */
	protected void tap(float x, float y) {
		// Phone takes y downwards: tap(400, 25) reaches it as y 455.
		phone.tap(x, 480 - y);
	}

	protected void startNight() {
		tap(400, 240);
	}

	protected void cameras() {
		tap(400, 25);
	}

	/** Pans the room to its left or right edge and taps that door's switch. */
	protected void door(boolean left) {
		// A rightward drag of 600 pans to scroll 0, a leftward one to the far edge; the switch
		// then lies at screen x 270 or 530.
		phone.drag(left ? 100 : 700, 80, left ? 700 : 100, 80);
		tap(left ? 270 : 530, 250);
	}

	protected static List<Nodo> nodes() {
		return Graficador.getMapa().getNodos();
	}

	protected static List<Enemy> enemies() {
		return Graficador.getMapa().getEnemigos();
	}

	protected static Sprite drawn(String name) {
		// First sprite with that name, or null when none was drawn.
		for (Sprite sprite : Phone.drawn) if (Phone.name(sprite).equals(name)) return sprite;
		return null;
	}

	protected static int count(String tag, String message) {
		int n = 0;
		// Counts log lines under the tag whose message starts with the given text.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.startsWith(message)) n++;
		return n;
	}

	/** The pictures drawn over that many seconds of frames, each change once. */
	protected List<String> seen(float seconds) {
		List<String> seen = new ArrayList<String>();
		for (float t = 0; t < seconds; t += Phone.STEP) {
			phone.frame(Phone.STEP);
			for (String name : Phone.pictures()) if (!seen.contains(name)) seen.add(name);
		}
		return seen;
	}

	/** A new night starts on the given day with a full battery, from its intro. */
	protected void newNight(int day) {
		assertEquals(day, Bateria.day);
		assertEquals(100, Bateria.carga, 0);
		phone.frame(Phone.STEP);
		assertNotNull(drawn("intro"));
	}

	/**
	 * Plays frames until an enemy reaches the room and returns it, having checked that it waits at
	 * the left door when it came from node 8 and at the right one otherwise.
	 */
	protected Enemy untilAtRoom(float seconds) {
		List<Nodo> before = new ArrayList<Nodo>();
		for (Enemy enemy : enemies()) before.add(enemy.getNodo());
		// Compares each enemy's node with the previous frame's; a change to the room means it has
		// just arrived, and the node it left decides the door.
		for (float t = 0; t < seconds; t += Phone.STEP) {
			phone.frame(Phone.STEP);
			for (int i = 0; i < before.size(); i++) {
				Enemy enemy = enemies().get(i);
				if (enemy.getNodo().isPrincipal() && before.get(i) != enemy.getNodo()) {
					assertEquals(before.get(i) == nodes().get(8), enemy.isIzquierda());
					return enemy;
				}
				before.set(i, enemy.getNodo());
			}
		}
		fail("no enemy reached the room");
		return null;
	}
}
