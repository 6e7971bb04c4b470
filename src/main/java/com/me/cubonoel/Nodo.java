/*
 * A plain container that a map fills and that Enemy, Graficador and Screamer read. Links and their
 * seconds are kept in two parallel lists filled together, so index i of one matches index i of the
 * other. Positions and screamers are keyed by enemy, and for an enemy never added both getters
 * give null.
 */
package com.me.cubonoel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A camera or the room: its background, its one-way links each with the seconds an enemy takes
 * along it, where each enemy shows when it stands here, its actors and one screamer per enemy.
 */
public class Nodo {
	private final String nombre;
	private String background;
	private boolean principal;
	private final ArrayList<Nodo> siguientes = new ArrayList<Nodo>();
	/**
	 * Same length and order as siguientes; entry i is the time along link i.
	 */
	private final ArrayList<Float> tiempos = new ArrayList<Float>();
	private final HashMap<Enemy, Posicion> posiciones = new HashMap<Enemy, Posicion>();
	private final ArrayList<Actor> actores = new ArrayList<Actor>();
	private final HashMap<Enemy, Screamer> screamers = new HashMap<Enemy, Screamer>();

	public Nodo(String nombre) {
		this.nombre = nombre;
	}

	public String getNombre() {
		return nombre;
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public boolean isPrincipal() {
		return principal;
	}

	public void setPrincipal(boolean principal) {
		this.principal = principal;
	}

	public void addConexionSiguiente(Nodo siguiente, float segundos) {
		siguientes.add(siguiente);
		tiempos.add(segundos);
	}

	/**
	 * The live list itself is returned; Enemy indexes it with the link it picked.
	 */
	public ArrayList<Nodo> getSiguientes() {
		return siguientes;
	}

	public float getTiempo(int conexion) {
		// An index with no link throws, as ArrayList.get does.
		return tiempos.get(conexion);
	}

	public void addPosicion(Enemy enemigo, Posicion posicion) {
		posiciones.put(enemigo, posicion);
	}

	public Posicion getPosicion(Enemy enemigo) {
		return posiciones.get(enemigo);
	}

	public void addActor(Actor actor) {
		actores.add(actor);
	}

	public ArrayList<Actor> getActores() {
		return actores;
	}

	/** The screamer plays over this node, so it is one of its actors. */
	public void createScreamer(Enemy enemigo) {
		Screamer screamer = new Screamer();
		screamers.put(enemigo, screamer);
		actores.add(screamer);
	}

	public Screamer getScreamer(Enemy enemigo) {
		return screamers.get(enemigo);
	}
}
