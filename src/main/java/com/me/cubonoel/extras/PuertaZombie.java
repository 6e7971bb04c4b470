/*
 * Only UpdateInactive counts, so time passes only while another node is shown, and the total
 * carries over across visits. After TIEMPO seconds the gate opens once, activates the held enemy
 * and plays the gate music. Draw shows the shut gate at picture x 400, shifted by the scroll.
 */
package com.me.cubonoel.extras;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.me.cubonoel.Actor;
import com.me.cubonoel.Core;
import com.me.cubonoel.Enemy;
import com.me.cubonoel.Graficador;
import com.me.cubonoel.Sonidos;
import com.me.cubonoel.Textures;

/**
 * The gate of camera 13, holding an enemy. While unwatched its timer runs; at its end the gate
 * opens and the enemy turns active.
 */
public class PuertaZombie extends Actor {
	/** Seconds the gate holds while unwatched. */
	private static final float TIEMPO = 30;

	private final Enemy enemigo;
	private boolean abierta;
	private float tiempo;

	public PuertaZombie(Enemy enemigo) {
		this.enemigo = enemigo;
	}

	@Override
	public void UpdateInactive() {
		if (abierta) return;
		tiempo += Gdx.graphics.getDeltaTime();
		if (tiempo >= TIEMPO) {
			abierta = true;
			enemigo.setActive(true);
			Sonidos.getMusic("porton").play();
		}
	}

	@Override
	public void Draw() {
		if (abierta) return;
		Sprite puerta = Textures.createSprite("extras/cam13puerta");
		puerta.setPosition(400 - Graficador.getScroll(), 40);
		puerta.draw(Core.batch);
	}
}
