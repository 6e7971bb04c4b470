/*
 * Plays whole nights through Game's helpers and checks rules that span classes. Nothing runs
 * before the intro tap, enemies follow links on their seconds, and the gate releases enemy 3 after
 * 30 unwatched seconds. Doors and light work and drain the battery, an empty battery ends the
 * game, and the night ends after 300 seconds.
 */
package com.me.cubonoel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.me.cubonoel.extras.Bateria;
import com.me.cubonoel.extras.Endday;
import com.me.cubonoel.extras.Interfaz;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import phone.Phone;

public class NightTest extends Game {

	/**
	 * Inactive enemies stay put, so none reach the room during long plays.
	 */
	private static void stopEnemies() {
		for (Enemy enemy : enemies()) enemy.setActive(false);
	}

	@Test
	public void nothingMovesUntilTheIntroIsTapped() {
		phone.play(40);
		assertNotNull(drawn("intro"));
		assertEquals(100, Bateria.carga, 0);
		// Enemy 3 starts at node 12 behind the gate, and the rest start at node 0.
		for (Enemy enemy : enemies()) assertSame(nodes().get(enemy == enemies().get(3) ? 12 : 0), enemy.getNodo());

		startNight();
		assertNull(drawn("intro"));
		phone.play(10.1f);
		// Ten seconds at the night's base 0.25 % a second drain 2.5, leaving about 97.5.
		assertTrue(Bateria.carga > 97);
		assertSame(nodes().get(12), enemies().get(3).getNodo());
		assertFalse(enemies().get(0).getNodo() == nodes().get(0));
	}

	@Test
	public void enemiesMoveAlongTheLinksTakingTheirSeconds() {
		startNight();
		List<Nodo> at = new ArrayList<Nodo>();
		for (Enemy enemy : enemies()) at.add(enemy.getNodo());
		float[] since = new float[at.size()];
		int moves = 0;
		for (float t = 0; t < 20; t += Phone.STEP) {
			phone.frame(Phone.STEP);
			for (int i = 0; i < at.size(); i++) {
				since[i] += Phone.STEP;
				Nodo from = at.get(i), to = enemies().get(i).getNodo();
				if (to == from) continue;
				int link = from.getSiguientes().indexOf(to);
				assertTrue(link >= 0);
				// A move must come within about one frame step of its link's seconds, because the
				// time is checked once per frame.
				assertEquals(from.getTiempo(link), since[i], Phone.STEP * 1.01f);
				at.set(i, to);
				since[i] = 0;
				moves++;
			}
		}
		assertTrue(moves >= 9);
		assertSame(nodes().get(12), enemies().get(3).getNodo());
	}

	/** Shows camera 13 and tells whether its gate is shut. */
	private boolean gateShut() {
		cameras();
		// Taps button 12, which shows node 12, the gate's camera.
		tap(760, 86);
		phone.frame(Phone.STEP);
		return drawn("extras/cam13puerta") != null;
	}

	@Test
	public void theGateHoldsEnemy3UntilUnwatchedLongEnough() {
		stopEnemies();
		startNight();
		assertTrue(gateShut());
		// Watching the gate for 40 s leaves it shut, because only UpdateInactive counts.
		phone.play(40);
		assertNotNull(drawn("extras/cam13puerta"));
		// After 29 unwatched seconds the gate is still shut; one more second brings the total
		// across both visits to 30 and opens it.
		for (float unwatched : new float[] { 29, 1 }) {
			// Taps button 13, back to the room, so the gate is no longer watched.
			tap(643, 124);
			phone.play(unwatched);
			assertEquals(unwatched == 29, gateShut());
		}
		phone.play(10.1f);
		assertSame(nodes().get(13), enemies().get(3).getNodo());
	}

	@Test
	public void switchesWorkTheDoorsAndTheLightShowsWhoWaits() {
		startNight();
		door(true);
		assertTrue(Interfaz.puertaIzquierda);
		assertNotNull(drawn("habitacion/puertaizquierda1"));
		door(false);
		assertTrue(Interfaz.puertaDerecha);
		assertNotNull(drawn("habitacion/puertaderecha1"));
		// Only shutting plays closedoor, so two shuts give two sounds.
		assertEquals(2, Collections.frequency(Phone.sounds, Sonidos.getSonido("closedoor")));
		// Tapping the switches again opens both doors.
		door(false);
		door(true);
		assertFalse(Interfaz.puertaIzquierda || Interfaz.puertaDerecha);
		tap(600, 250);
		assertTrue(Interfaz.luz);
		assertNotNull(drawn("habitacion/luz"));
		assertTrue(Sonidos.getMusic("lighton").isPlaying());

		Enemy enemy = untilAtRoom(40);
		// The other enemies stop, so only this one's shadow is drawn.
		for (Enemy other : enemies()) other.setActive(other == enemy);
		phone.frame(Phone.STEP);
		assertEquals(enemy.isIzquierda() ? 70 : 1010, drawn("sombra").getX(), 0);
		// Shutting its door and waiting its 5 s sends it back to node 0.
		door(enemy.isIzquierda());
		phone.play(5);
		assertSame(nodes().get(0), enemy.getNodo());

		// Reopening the door lets the next arrival attack.
		door(enemy.isIzquierda());
		int attacker = enemies().indexOf(untilAtRoom(40));
		List<String> seen = seen(6);
		List<String> frames = seen.stream().filter(name -> name.startsWith("screamers/")).collect(Collectors.toList());
		// Frame count per attacker index; frames are named in order, so a sorted copy must match.
		assertEquals(new int[] { 3, 4, 5, 3 }[attacker], frames.size());
		assertTrue(frames.stream().allMatch(name -> name.startsWith("screamers/doll" + (attacker == 3 ? 1 : attacker + 2))));
		List<String> sorted = new ArrayList<String>(frames);
		Collections.sort(sorted);
		assertEquals(sorted, frames);
		// Game over comes after the last frame, once the battery has been emptied.
		assertTrue(seen.indexOf("gameover") > seen.indexOf(frames.get(frames.size() - 1)));
		tap(400, 240);
	}

	@Test
	public void doorDependsOnTheNodeTheEnemyCameFrom() {
		startNight();
		door(true);
		door(false);
		Set<Boolean> doors = new HashSet<Boolean>();
		// With both doors shut every arrival is turned back, so six arrivals show both doors.
		for (int i = 0; i < 6; i++) doors.add(untilAtRoom(60).isIzquierda());
		assertEquals(2, doors.size());
	}

	@Test
	public void batteryDrainsFasterWithDoorsAndLightAndEmptyEndsTheGame() {
		stopEnemies();
		startNight();
		phone.play(10);
		// 10 s at 0.25 % a second is 2.5, and the display rounds 97.5 up to 98.
		assertEquals(97.5, Bateria.carga, 0.05);
		assertTrue(Phone.texts.containsAll(List.of("Battery 98 %", "Day 1")));
		door(true);
		tap(600, 250);
		float before = Bateria.carga;
		phone.play(10);
		// Base, left door and light give 3 * 0.25 * 10 = 7.5.
		assertEquals(before - 7.5, Bateria.carga, 0.05);
		// With 1 % left at 0.75 % a second, the battery empties in about 1.3 s and game over
		// shows.
		Bateria.carga = 1;
		phone.play(2);
		assertNotNull(drawn("gameover"));
		tap(400, 240);
	}

	@Test
	public void theNightEndsOnWinAndATapStartsTheNextDay() {
		// Interstitial requests logged so far, to check one more for each finished night.
		int ads = count("MobileCore", "showInterstitial");
		for (int day : new int[] { 2, 1 }) {
			// Winning day 1 leads to day 2; winning day 5 leads back to day 1.
			Bateria.day = day == 2 ? 1 : 5;
			stopEnemies();
			startNight();
			// 31 s lets the gate open, then enemy 3 is stopped again; 31 + 268.5 = 299.5 is still
			// short of the 300 s night, and one more second passes it.
			phone.play(31);
			stopEnemies();
			phone.play(268.5f);
			assertNull(drawn("win"));
			phone.play(1);
			assertTrue(Endday.visible);
			assertNotNull(drawn("win"));
			tap(400, 240);
			assertEquals(++ads, count("MobileCore", "showInterstitial"));
			newNight(day);
		}
	}

	@Test
	public void aDragPansTheRoomAndACameraWithinTheirPicture() {
		startNight();
		// A 200 leftward drag pans 200; the room's picture stops at scroll 400, camera 1's at 600.
		phone.drag(500, 80, 300, 80);
		assertEquals(-200, drawn("habitacion/fondo").getX(), 0);
		phone.drag(700, 80, 100, 80);
		assertEquals(-400, drawn("habitacion/fondo").getX(), 0);
		cameras();
		phone.drag(700, 80, 100, 80);
		assertEquals(-600, drawn("camaras/cam1").getX(), 0);
		// A rightward drag pans back by the same amount.
		phone.drag(100, 80, 300, 80);
		assertEquals(-400, drawn("camaras/cam1").getX(), 0);
	}
}
