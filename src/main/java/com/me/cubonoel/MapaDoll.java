/*
 * Builds a fixed map of fourteen nodes: thirteen cameras at indices 0–12 and a room node at index
 * 13. It links the nodes with connections that each carry a numeric value, places four enemies
 * with sprite positions per node, attaches actors and screamer frame lists, and registers a button
 * plan with Graficador. Every step after the first looks nodes and enemies up by list index, so
 * the constructor's call order is required. Update runs only while Introduccion.playgame is true.
 * It advances every enemy and gives an inactive update to actors on nodes other than the one
 * Graficador currently shows.
 */
package com.me.cubonoel;

import com.me.cubonoel.extras.Bateria;
import com.me.cubonoel.extras.Endday;
import com.me.cubonoel.extras.Interfaz;
import com.me.cubonoel.extras.Introduccion;
import com.me.cubonoel.extras.PuertaZombie;
import com.me.cubonoel.extras.Scroll;
import com.me.cubonoel.extras.ScrollAll;

import java.util.ArrayList;

public class MapaDoll {
	/**
	 * Indices 0–2 are the three enemies that start on node 0 and index 3 is the one that starts on
	 * node 12. CrearPosiciones, CrearExtras and CrearScreamers depend on this order.
	 */
	private ArrayList<Enemy> enemigos;
	/**
	 * Indices 0–12 hold the cameras and index 13 holds the room; every lookup below relies on this
	 * layout.
	 */
	private ArrayList<Nodo> nodos;

	/**
	 * The lists must exist before nodes are added, and nodes must exist before the plan,
	 * connections and enemies. Enemies must exist before positions, extras and screamers read them
	 * by index, so reordering these calls leads to IndexOutOfBoundsException.
	 */
	public MapaDoll() {

		CrearVariables();
		CrearNodos();
		CrearPlano();
		CrearConexiones();
		CrearEnemigos();
		CrearPosiciones();
		CrearExtras();
		CrearScreamers();

	}

	/**
	 * Each enemy gets its screamer on the room node before any frames are added, because
	 * getScreamer can only return one that createScreamer registered. The frame counts are 3, 4, 5
	 * and 3 for enemies 0 to 3, and enemy 3 uses the doll1 frames.
	 */
	public void CrearScreamers() {
		// Index 13 es Habitacion
		nodos.get(13).createScreamer(enemigos.get(0));
		nodos.get(13).createScreamer(enemigos.get(1));
		nodos.get(13).createScreamer(enemigos.get(2));
		nodos.get(13).createScreamer(enemigos.get(3));
		nodos.get(13).getScreamer(enemigos.get(0)).addFrame("screamers/doll2_screamer/screamer1");
		nodos.get(13).getScreamer(enemigos.get(0)).addFrame("screamers/doll2_screamer/screamer2");
		nodos.get(13).getScreamer(enemigos.get(0)).addFrame("screamers/doll2_screamer/screamer3");
		
		nodos.get(13).getScreamer(enemigos.get(1)).addFrame("screamers/doll3_screamer/screamer1");
		nodos.get(13).getScreamer(enemigos.get(1)).addFrame("screamers/doll3_screamer/screamer2");
		nodos.get(13).getScreamer(enemigos.get(1)).addFrame("screamers/doll3_screamer/screamer3");
		nodos.get(13).getScreamer(enemigos.get(1)).addFrame("screamers/doll3_screamer/screamer4");
		
		nodos.get(13).getScreamer(enemigos.get(2)).addFrame("screamers/doll4_screamer/screamer4_1");
		nodos.get(13).getScreamer(enemigos.get(2)).addFrame("screamers/doll4_screamer/screamer4_2");
		nodos.get(13).getScreamer(enemigos.get(2)).addFrame("screamers/doll4_screamer/screamer4_3");
		nodos.get(13).getScreamer(enemigos.get(2)).addFrame("screamers/doll4_screamer/screamer4_4");
		nodos.get(13).getScreamer(enemigos.get(2)).addFrame("screamers/doll4_screamer/screamer4_5");
		
		nodos.get(13).getScreamer(enemigos.get(3)).addFrame("screamers/doll1_screamer/screamer1");
		nodos.get(13).getScreamer(enemigos.get(3)).addFrame("screamers/doll1_screamer/screamer2");
		nodos.get(13).getScreamer(enemigos.get(3)).addFrame("screamers/doll1_screamer/screamer3");
		
	}

	/**
	 * Returns the field itself, so callers share and can change the same list.
	 */
	public ArrayList<Enemy> getEnemigos() {
		return enemigos;
	}

	public ArrayList<Nodo> getNodos() {
		return nodos;
	}

	/**
	 * Adds one button per node, in index order, with four coordinates each; nodos must already
	 * hold all fourteen nodes.
	 */
	public void CrearPlano() {
		Plano plano = new Plano("mapacasa");
		plano.addButton(625, 331, 665, 360, nodos.get(0));
		plano.addButton(625, 281, 665, 310, nodos.get(1));
		plano.addButton(553, 217, 590, 245, nodos.get(2));
		plano.addButton(694, 217, 730, 245, nodos.get(3));
		plano.addButton(625, 185, 665, 215, nodos.get(4));
		plano.addButton(501, 130, 538, 160, nodos.get(5));
		plano.addButton(501, 71, 538, 100, nodos.get(6));
		plano.addButton(576, 130, 612, 160, nodos.get(7));
		plano.addButton(576, 71, 612, 100, nodos.get(8));
		plano.addButton(675, 131, 714, 160, nodos.get(9));
		plano.addButton(675, 73, 714, 100, nodos.get(10));
		plano.addButton(741, 131, 780, 160, nodos.get(11));
		plano.addButton(741, 73, 780, 100, nodos.get(12));
		plano.addButton(627, 75, 659, 173, nodos.get(13));
		
		// Hands the finished plan to Graficador through a static setter instead of keeping it in
		// this object.
		Graficador.setPlano(plano);
	}

	/**
	 * Must run first, because every other Crear method adds to or indexes these lists.
	 */
	public void CrearVariables() {
		enemigos = new ArrayList<Enemy>();
		nodos = new ArrayList<Nodo>();
	}

	public void CrearNodos() {
		// For i = 0 the node is named "Camera 1" with background "camaras/cam1", and the loop ends
		// at "Camera 13" and "camaras/cam13".
		for (int i = 0; i < 13; i++) {
			nodos.add(new Nodo("Camera " + String.valueOf(i + 1)));
			nodos.get(i).setBackground("camaras/cam" + String.valueOf(i + 1));
		}
		// Appended after the loop, so the room always lands at index 13, and it is the only node
		// marked principal.
		nodos.add(new Nodo("Camera Room"));
		nodos.get(13).setBackground("habitacion/fondo");
		nodos.get(13).setPrincipal(true);
	}

	/**
	 * Nodes 8, 10 and 12 are the only ones linked to the room, and the room has no outgoing links.
	 * No link here leads into node 12, where enemy 3 starts.
	 */
	public void CrearConexiones() {
		nodos.get(0).addConexionSiguiente(nodos.get(1), 3);

		nodos.get(1).addConexionSiguiente(nodos.get(2), 2);
		nodos.get(1).addConexionSiguiente(nodos.get(3), 2);

		nodos.get(2).addConexionSiguiente(nodos.get(4), 2);

		nodos.get(3).addConexionSiguiente(nodos.get(4), 2);

		nodos.get(4).addConexionSiguiente(nodos.get(5), 4);
		nodos.get(4).addConexionSiguiente(nodos.get(7), 3);
		nodos.get(4).addConexionSiguiente(nodos.get(9), 3);
		nodos.get(4).addConexionSiguiente(nodos.get(11), 4);

		nodos.get(5).addConexionSiguiente(nodos.get(8), 1);
		nodos.get(5).addConexionSiguiente(nodos.get(6), 2);

		nodos.get(6).addConexionSiguiente(nodos.get(8), 2);

		nodos.get(7).addConexionSiguiente(nodos.get(8), 2);

		nodos.get(8).addConexionSiguiente(nodos.get(13), 5);

		nodos.get(9).addConexionSiguiente(nodos.get(11), 2);
		nodos.get(9).addConexionSiguiente(nodos.get(10), 2);

		// The 10f literal compiles only if the second parameter is a float, so the int values on
		// the other lines are widened to float.
		nodos.get(12).addConexionSiguiente(nodos.get(13), 10f);

		nodos.get(11).addConexionSiguiente(nodos.get(10), 2);

		nodos.get(10).addConexionSiguiente(nodos.get(13), 7);

	}

	/**
	 * Only enemies 0–2 get positions, and only on camera nodes, so enemy 3 and the room node have
	 * none. Node 0 gives folder paths without a frame name and no trailing float, unlike the other
	 * nodes.
	 */
	public void CrearPosiciones() {
		nodos.get(0).addPosicion(enemigos.get(0), new Posicion("dolls/doll2", 0, 127, 502, 469));
		nodos.get(0).addPosicion(enemigos.get(1), new Posicion("dolls/doll3", 403, 121, 456, 476));
		nodos.get(0).addPosicion(enemigos.get(2), new Posicion("dolls/doll4", 821, 119, 457, 475));
		
		nodos.get(1).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_5", 975, 170, 333, 672, 0.65f));
		nodos.get(1).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_6", 166, 154, 221, 379, 0.87f));
		nodos.get(1).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_1", 221, 218, 583, 865, 0.8f));

		
		nodos.get(2).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_10", 576, 148, 154, 291, 0.78f));
		nodos.get(2).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_4", 827, 128, 254, 436, 0.86f));
		nodos.get(2).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_12", 67, 148, 565, 839, 0.8f));

		
		nodos.get(3).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_8", 752, 199, 302, 516));
		nodos.get(3).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_12", 591, 163, 208, 358, 0.81f));
		nodos.get(3).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_8", 1154, 163, 309, 451, 0.87f));

		
		nodos.get(4).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_6", 388, 178, 222, 458, 0.73f));
		nodos.get(4).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_5", 1174, 154, 184, 324, 0.77f));
		nodos.get(4).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_10", -173, 188, 673, 1000, 0.84f));

		
		nodos.get(5).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_8", 1083, 207, 378, 645, 0.78f));
		nodos.get(5).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_4", 592, 173, 332, 570, 0.78f));
		nodos.get(5).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_4", -54, 225, 684, 1016, 0.74f));

		
		nodos.get(6).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_5", 491, 139, 566, 1144, 0.88f));
		nodos.get(6).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_5", 1066, 161, 415, 732, 0.79f));
		nodos.get(6).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_11", -23, 177, 565, 839, 0.83f));

		
		nodos.get(7).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_9", 124, 246, 279, 494, 0.57f));
		nodos.get(7).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_10", 1200, 159, 350, 602, 0.63f));
		nodos.get(7).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_10", 534, 190, 489, 868, 1f));

		
		nodos.get(8).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_9", 430, 51, 185, 328, 0.82f));
		nodos.get(8).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_7", 1065, 6, 281, 497, 0.86f));
		nodos.get(8).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_10", -124, 0, 380, 675, 0.88f));

		
		nodos.get(9).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_13", 1125, 33, 129, 234, 0.56f));
		nodos.get(9).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_10", 12, 40, 181, 311, 0.78f));
		nodos.get(9).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_8", 434, 6, 436, 776, 0.87f));

		
		nodos.get(10).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_8", 883, 83, 561, 952, 0.84f));
		nodos.get(10).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_5", 21, 72, 207, 357, 0.62f));
		nodos.get(10).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_9", 512, 65, 139, 246, 0.74f));

		
		nodos.get(11).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_5", 978, -54, 331, 780, 0.79f));
		nodos.get(11).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_1", 378, -22, 358, 545, 0.88f));
		nodos.get(11).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_13", -203, 65, 547, 970, 0.84f));

		
		// These three entries match node 11's sprites and numbers exactly.
		nodos.get(12).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_5", 978, -54, 331, 780, 0.79f));
		nodos.get(12).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_1", 378, -22, 358, 545, 0.88f));
		nodos.get(12).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_13", -203, 65, 547, 970, 0.84f));
	}

	/**
	 * Runs after CrearNodos because each enemy is built with its starting node. Enemies 0–2 start
	 * on node 0 and are active. Enemy 3 starts on node 12, is inactive and gets no texture.
	 */
	public void CrearEnemigos() {
		enemigos.add(new Enemy(nodos.get(0)));
		enemigos.add(new Enemy(nodos.get(0)));
		enemigos.add(new Enemy(nodos.get(0)));
		enemigos.add(new Enemy(nodos.get(12)));
		enemigos.get(0).setActive(true);
		enemigos.get(1).setActive(true);
		enemigos.get(2).setActive(true);
		enemigos.get(3).setActive(false);
		enemigos.get(0).setTexture("dolls/doll2/doll2_5");
		enemigos.get(1).setTexture("dolls/doll3/doll3_1");
		enemigos.get(2).setTexture("dolls/doll4/doll4_13");
	}

	public void CrearExtras() {
		// Each camera node (0–12) gets its own ScrollAll, while the room uses a separate Scroll
		// actor.
		for(int i=0;i<13;i++) {
			nodos.get(i).addActor(new ScrollAll());
		}
		// Ties the node 12 door actor to enemy 3, so enemigos must already be filled.
		nodos.get(12).addActor(new PuertaZombie(enemigos.get(3)));
		// Gives the room's Interfaz the live node list through the getter rather than a copy.
		nodos.get(13).addActor(new Interfaz(getNodos()));
		nodos.get(13).addActor(new Scroll());
		nodos.get(13).addActor(new Bateria());
		nodos.get(13).addActor(new Introduccion());
		nodos.get(13).addActor(new Endday());
	}
	
	/**
	 * Call once per frame or tick; nothing moves until the intro sets the static playgame flag.
	 */
	public void Update() {
		if(Introduccion.playgame) {
			for (Enemy enemigo : enemigos) {
				enemigo.Update();
			}
			// Only actors of nodes not currently shown get the inactive update here
			for (Nodo nodo : nodos) {
				for(Actor actor:nodo.getActores()) {
					// Compares by reference against the node Graficador is showing, so that node's
					// actors are skipped here.
					if(nodo!=Graficador.getNodo()) {
						actor.UpdateInactive();
					}
				}
			}
		}
	}

}
