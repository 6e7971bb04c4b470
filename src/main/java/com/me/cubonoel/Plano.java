/*
 * Buttons are kept as rectangles in a list that runs parallel to the node list, so the order of
 * addButton calls decides which node each button opens. Show draws the map picture into a fixed
 * 300 x 310 box and checks the tap against each rectangle in turn.
 */
package com.me.cubonoel;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

/**
 * The house map drawn on camera views. A tap inside button i shows node i.
 */
public class Plano {
	private final String textura;
	private final ArrayList<float[]> botones = new ArrayList<float[]>();
	private final ArrayList<Nodo> nodos = new ArrayList<Nodo>();

	public Plano(String textura) {
		this.textura = textura;
	}

	public void addButton(float x1, float y1, float x2, float y2, Nodo nodo) {
		botones.add(new float[] { x1, y1, x2, y2 });
		nodos.add(nodo);
	}

	public void Show() {
		Sprite sprite = Textures.createSprite(textura);
		sprite.setBounds(490, 60, 300, 310);
		sprite.draw(Core.batch);
		for (int i = 0; i < botones.size(); i++) {
			float[] boton = botones.get(i);
			if (Core.tocado(boton[0], boton[1], boton[2], boton[3])) {
				Graficador.setNodo(nodos.get(i));
				// Stops at the first hit, so where buttons overlap the earliest added wins.
				return;
			}
		}
	}
}
