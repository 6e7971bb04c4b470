/*
 * Checks what the game lays over play, driven by taps, BACK presses and frames on the 800 x 480
 * phone, with y counted from the top. It covers leaving the cameras and the night with BACK, the
 * game-over screen when Bateria.carga is empty, the options menu, and the camera effects. Each
 * check reads the static Phone lists, which every frame refills.
 */
package com.me.cubonoel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.me.cubonoel.extras.Bateria;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import phone.Phone;

public class OverlaysTest extends Game {

	/**
	 * A tap in the bottom-right corner; each call toggles the menu, so the tests call it a second
	 * time to close it.
	 */
	private void options() {
		tap(740, 460);
	}

	@Test
	public void backLeavesACameraThenAsksForAnAdThenEnds() {
		startNight();
		cameras();
		int ads = count("MobileCore", "showInterstitial");
		// One second is 10 frames of 0.1 s, and BACK held that long brings Graficador back to node
		// 13 with no interstitial; ads was read first, so only later showInterstitial calls change
		// the count.
		phone.back(1);
		assertSame(nodes().get(13), Graficador.getNodo());
		assertEquals(ads, count("MobileCore", "showInterstitial"));
		phone.back(Phone.STEP);
		assertEquals(ads + 1, count("MobileCore", "showInterstitial"));
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		phone.back(Phone.STEP);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void anEmptyBatteryShowsGameOverUntilATapStartsAtDay1() {
		Bateria.day = 3;
		Bateria.carga = 0;
		phone.play(1);
		assertEquals(List.of("inter", "gameover"), Phone.pictures());
		assertEquals(1, drawn("inter").getColor().a, 0.01f);
		// Phone.sounds holds every sound since launch, so a count of 1 means gameover played once
		// over the 10 frames of play(1), not on each frame.
		assertEquals(1, Collections.frequency(Phone.sounds, Sonidos.getSonido("gameover")));
		tap(400, 240);
		newNight(1);
	}

	@Test
	public void theOptionsMenuHoldsTheGameAndSetsMusicAndAutoscroll() {
		startNight();
		assertTrue(Phone.texts.contains("Options"));
		options();
		// Ten seconds (100 frames) with the menu open must leave Bateria.carga unchanged and enemy
		// 0 still on node 0.
		float carga = Bateria.carga;
		phone.play(10);
		assertTrue(Opciones.isVisible());
		assertEquals(carga, Bateria.carga, 0);
		assertSame(nodes().get(0), enemies().get(0).getNodo());
		assertNotNull(drawn("habitacion/fondo"));
		assertNotNull(drawn("cuadraditos"));
		assertTrue(Phone.texts.containsAll(List.of("Music", "Autoscroll")));

		tap(575, 395);
		assertEquals(0, Sonidos.getMusic("interferencia").getVolume(), 0);
		tap(575, 395);
		assertEquals(1, Sonidos.getMusic("interferencia").getVolume(), 0);
		tap(575, 345);
		assertTrue(Opciones.getChecked(1));
		options();
		assertFalse(Opciones.isVisible());

		cameras();
		phone.play(1);
		assertFalse(Phone.texts.contains("Options"));
		options();
		assertFalse(Opciones.isVisible());
		assertTrue(drawn("camaras/cam1").getX() < -50);

		tap(643, 124);
		options();
		tap(575, 345);
		options();
		assertFalse(Opciones.getChecked(1));
	}

	@Test
	public void aTapOutsideTheMenuBoxesChangesNoOption() {
		options();
		for (int i = 0; i < 2; i++) {
			// Each box is centred at x 575, y bottom + 15, and the taps fall one pixel outside
			// each side; for i = 0 they land at x 559 and 591 and at y 379 and 411.
			float bottom = 380 - 50 * i;
			tap(559, bottom + 15);
			tap(591, bottom + 15);
			tap(575, bottom - 1);
			tap(575, bottom + 31);
		}
		assertTrue(Opciones.getChecked(0));
		assertFalse(Opciones.getChecked(1));
		options();
	}

	@Test
	public void onCamerasRecBlinksAndInterferenceBurstsThenFades() {
		startNight();
		cameras();
		assertEquals(1, drawn("inter").getColor().a, 0.01f);
		List<Boolean> rec = new ArrayList<Boolean>();
		for (int i = 0; i < 10; i++) {
			phone.frame(Phone.STEP);
			rec.add(drawn("camaras/rec") != null);
		}
		// rec must be drawn in some of the ten frames and missing in others, so a sprite that is
		// always shown or never shown fails.
		assertTrue(rec.contains(true) && rec.contains(false));
		assertEquals(0.2f, drawn("inter").getColor().a, 0.01f);
		tap(645, 200);
		phone.frame(Phone.STEP);
		assertEquals(1, drawn("inter").getColor().a, 0.01f);
		tap(643, 124);
		assertFalse(seen(1).contains("camaras/rec"));
	}
}
