/*
 * Frame-level checks on what the game draws, and on which node shows after taps on the room's
 * camera button and on the house map. Each test starts from Game's launch with a fixed seed, so
 * enemy moves repeat from run to run.
 */
package com.me.cubonoel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Sprite;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import phone.Phone;

public class FrameTest extends Game {
	/** The house map's buttons as MapaCraftronic lays them, button i showing node i. */
	private static final int[][] BUTTONS = { { 625, 331, 665, 360 }, { 625, 281, 665, 310 }, { 553, 217, 590, 245 },
			{ 694, 217, 730, 245 }, { 625, 185, 665, 215 }, { 501, 130, 538, 160 }, { 501, 71, 538, 100 },
			{ 576, 130, 612, 160 }, { 576, 71, 612, 100 }, { 675, 131, 714, 160 }, { 675, 73, 714, 100 },
			{ 741, 131, 780, 160 }, { 741, 73, 780, 100 }, { 627, 75, 659, 173 } };

	/**
	 * Taps the lower-left corner, which counts as inside because tocado includes the edges.
	 */
	private void button(int node) {
		tap(BUTTONS[node][0], BUTTONS[node][1]);
	}

	private static void assertBounds(String picture, float x, float y, float width, float height) {
		Sprite sprite = drawn(picture);
		// Compared as lists, so a failure shows all four values at once.
		assertEquals(Arrays.asList(x, y, width, height),
				Arrays.asList(sprite.getX(), sprite.getY(), sprite.getWidth(), sprite.getHeight()));
	}

	@Test
	public void startShowsTheRoom() {
		// Node 13 is the room, and its background is the first picture drawn.
		assertSame(nodes().get(13), Graficador.getNodo());
		assertEquals("habitacion/fondo", Phone.pictures().get(0));
		assertTrue(Phone.texts.contains("Day 1"));
	}

	@Test
	public void camerasShowTheirPicturesDollsAndMap() {
		startNight();
		cameras();
		List<String> seen = seen(1);
		assertEquals("camaras/cam1", seen.get(0));
		assertTrue(seen.containsAll(Arrays.asList("dolls/doll2", "dolls/doll3", "dolls/doll4", "inter", "camaras/rec", "mapacasa")));
		assertBounds("dolls/doll2", 45, 11, 496, 469);
		assertTrue(Phone.texts.contains("Camera 1"));

		// After 2.1 s of play, doll 2 is expected to stand on camera 2, drawn at its position
		// scaled by 0.65.
		phone.play(2.1f);
		button(1);
		assertEquals("Camera 2", Phone.texts.get(0));
		phone.frame(Phone.STEP);
		assertBounds("dolls/doll2/doll2_9", 267, 114, 102 * 0.65f, 194 * 0.65f);

		button(4);
		phone.frame(Phone.STEP);
		assertEquals("camaras/cam5", Phone.pictures().get(0));
		assertEquals("Camera 5", Phone.texts.get(0));
		// Button 13 leads back to the room.
		button(13);
		assertSame(nodes().get(13), Graficador.getNodo());
	}

	@Test
	public void aTapJustOutsideEveryButtonChangesNothing() {
		cameras();
		Nodo camera = Graficador.getNodo();
		for (int[] b : BUTTONS) {
			// Each tap lands one unit outside one edge, level with the button's middle.
			float midX = (b[0] + b[2]) / 2f, midY = (b[1] + b[3]) / 2f;
			tap(b[0] - 1, midY);
			tap(b[2] + 1, midY);
			tap(midX, b[1] - 1);
			tap(midX, b[3] + 1);
			assertSame(camera, Graficador.getNodo());
		}
	}

	@Test
	public void aNodeShowsOnlyTheEnemiesStandingOnIt() {
		startNight();
		cameras();
		button(1);
		phone.frame(Phone.STEP);
		// Right after the night starts, no enemy stands on node 1.
		assertTrue(Phone.pictures().stream().noneMatch(name -> name.startsWith("dolls")));
		phone.play(3);
		// The background comes first, then enemies in list order, since Graficador draws them
		// after it.
		assertEquals(Arrays.asList("camaras/cam2", "dolls/doll2/doll2_9", "dolls/doll3/doll3_4", "dolls/doll4/doll4_12"),
				Phone.pictures().subList(0, 4));
		// Node 0 is empty by then, as the enemies have moved off it.
		button(0);
		phone.frame(Phone.STEP);
		assertTrue(Phone.pictures().stream().noneMatch(name -> name.startsWith("dolls")));
	}
}
