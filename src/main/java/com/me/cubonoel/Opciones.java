/*
 * A static control read and changed each frame. Update handles taps and Draw shows the label and,
 * while the menu is open, one box per option, each 50 units below the previous one. visible says
 * whether the room offers the control, abierto whether its menu is open. Toggling option 0 sets
 * every music in MUSICAS to volume 1 or 0.
 */
package com.me.cubonoel;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * The options control, offered in the room. A tap on it opens or closes its menu of check boxes:
 * 0 music on or off, 1 camera autoscroll.
 */
public class Opciones {
	private static final String[] NOMBRES = { "Music", "Autoscroll" };
	private static final String[] MUSICAS = { "interferencia", "lighton", "porton" };
	/**
	 * Defaults: music on, autoscroll off.
	 */
	private static final boolean[] checked = { true, false };
	private static boolean visible;
	private static boolean abierto;

	public static void setVisible(boolean ofrecido) {
		visible = ofrecido;
	}

	/** True while the menu is open. */
	public static boolean isVisible() {
		return abierto;
	}

	public static boolean getChecked(int opcion) {
		return checked[opcion];
	}

	public static void Update() {
		if (!visible) return;
		if (Core.tocado(680, 440, Core.ANCHO, Core.ALTO)) {
			abierto = !abierto;
			// Returning keeps the same tap from also hitting a box.
			return;
		}
		for (int i = 0; abierto && i < checked.length; i++) {
			// Box i spans x 560 to 590 and y 380 - 50i to 410 - 50i, so box 1 covers y 330 to 360.
			if (Core.tocado(560, 380 - 50 * i, 590, 410 - 50 * i)) {
				checked[i] = !checked[i];
				if (i == 0) for (String musica : MUSICAS) Sonidos.setMusicVolume(musica, checked[0] ? 1 : 0);
			}
		}
	}

	public static void Draw() {
		if (!visible) return;
		Writer.Write("Options", 690, 465);
		for (int i = 0; abierto && i < checked.length; i++) {
			Sprite caja = Textures.createSprite("cuadraditos");
			caja.setPosition(560, 380 - 50 * i);
			caja.draw(Core.batch);
			if (checked[i]) Writer.Write("X", 569, 403 - 50 * i);
			Writer.Write(NOMBRES[i], 600, 403 - 50 * i);
		}
	}
}
