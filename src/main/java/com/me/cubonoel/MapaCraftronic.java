/*
 * Builds one fixed level and runs its per-update logic. The level has fourteen nodes: thirteen
 * cameras at indices 0 to 12 and the camera room at index 13. On top of the nodes it adds a
 * clickable floor plan, weighted one-way links, four enemies, per-camera sprite placements, extra
 * actors and scare animations. The constructor's call order matters because each builder indexes
 * into lists filled by earlier ones: lists, then nodes, then plan and links, then enemies, then
 * placements, extras and screamers. Every node and enemy is addressed by its hard-coded list
 * position, so reordering either list changes what every builder touches.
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

public class MapaCraftronic {
    /**
     * Indices 0 to 2 start at node 0 and are active. Index 3 starts at node 12, is inactive and is
     * handed to PuertaZombie.
     */
    private ArrayList<Enemy> enemigos;
    /**
     * Camera display names and background paths are one-based, so index 0 is "Camera 1" and uses
     * "camaras/cam1".
     */
    private ArrayList<Nodo> nodos;
    public MapaCraftronic(){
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
     * Puts all four screamers on the camera room node, one keyed by each enemy object.
     * createScreamer must run for an enemy before getScreamer is called with it. Enemy 3's frames
     * come from the doll1 folder, while enemies 0, 1 and 2 use doll2, doll3 and doll4. Frame
     * counts are 3, 4, 5 and 3.
     */
    public void CrearScreamers(){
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

    public ArrayList<Enemy> getEnemigos() {
        return enemigos;
    }

    public ArrayList<Nodo> getNodos() {
        return nodos;
    }

    /**
     * Registers one button per node, each with four coordinates and the node it selects. In every
     * call the third value exceeds the first and the fourth exceeds the second. The camera room's
     * area, 75 to 173 on the second axis, is much taller than any camera's. The finished plan goes
     * to Graficador through a static setter.
     */
    public void CrearPlano(){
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

        Graficador.setPlano(plano);
    }

    /**
     * Must run before every other builder, since all of them read or append to these lists.
     */
    public void CrearVariables(){
        enemigos = new ArrayList<>();
        nodos = new ArrayList<>();
    }

    public void CrearNodos(){
        // For i = 4 this creates "Camera 5" with background "camaras/cam5" at index 4.
        for(int i = 0; i < 13; i++){
            nodos.add(new Nodo("Camera " + String.valueOf(i+1)));
            nodos.get(i).setBackground("camaras/cam" + String.valueOf(i+1));
        }
        // Appended after the loop so the camera room lands at index 13, the index every later
        // builder uses for it.
        nodos.add(new Nodo("Camera Room"));
        nodos.get(13).setBackground("habitacion/fondo");
        nodos.get(13).setPrincipal(true);
    }

    public void CrearConexiones(){
        // Links are one-way and weighted, and they all lead from node 0 toward node 13.
        nodos.get(0).addConexionSiguiente(nodos.get(1), 3);

        // Node 1 splits to nodes 2 and 3, which both rejoin at node 4.
        nodos.get(1).addConexionSiguiente(nodos.get(2), 2);
        nodos.get(1).addConexionSiguiente(nodos.get(3), 2);

        nodos.get(2).addConexionSiguiente(nodos.get(4), 2);

        nodos.get(3).addConexionSiguiente(nodos.get(4), 2);

        // Node 4 fans out to the four branches headed by nodes 5, 7, 9 and 11.
        nodos.get(4).addConexionSiguiente(nodos.get(5), 4);
        nodos.get(4).addConexionSiguiente(nodos.get(7), 3);
        nodos.get(4).addConexionSiguiente(nodos.get(9), 3);
        nodos.get(4).addConexionSiguiente(nodos.get(11), 4);

        nodos.get(5).addConexionSiguiente(nodos.get(8), 1);

        nodos.get(5).addConexionSiguiente(nodos.get(6), 2);

        nodos.get(6).addConexionSiguiente(nodos.get(8), 2);

        nodos.get(7).addConexionSiguiente(nodos.get(8), 2);
        // Only nodes 8, 10 and 12 link into the camera room, with weights 5, 7 and 10.
        nodos.get(8).addConexionSiguiente(nodos.get(13), 5);

        nodos.get(9).addConexionSiguiente(nodos.get(11), 2);
        nodos.get(9).addConexionSiguiente(nodos.get(10), 2);


        // No link leads into node 12, so only an enemy that starts there uses this edge, and enemy
        // 3 is created there.
        nodos.get(12).addConexionSiguiente(nodos.get(13), 10);

        nodos.get(11).addConexionSiguiente(nodos.get(10), 2);
        nodos.get(10).addConexionSiguiente(nodos.get(13), 7);
    }

    /**
     * Gives each camera node 0 to 12 one placement for each of enemies 0 to 2. Enemy 3 and the
     * camera room get none. Node 0 uses the constructor form without the trailing float. Some
     * integers are negative, such as -203 at node 12, and nothing here bounds them.
     */
    public void CrearPosiciones(){
        nodos.get(0).addPosicion(enemigos.get(0), new Posicion("dolls/doll2", 45, 11, 496, 469));
        nodos.get(0).addPosicion(enemigos.get(1), new Posicion("dolls/doll3", 450, 11, 417, 469));
        nodos.get(0).addPosicion(enemigos.get(2), new Posicion("dolls/doll4", 789, 9, 491, 469));

        nodos.get(1).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_9", 267,114,102, 194, 0.65f));
        nodos.get(1).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_4", 658,68,88, 166, 0.59f));
        nodos.get(1).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_12", -14,157,254, 323, 1f));

        nodos.get(2).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_10", 187,74,110, 181, 0.61f));
        nodos.get(2).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_1", 128,249,285, 394, 1f));
        nodos.get(2).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_10", 1027,90,101, 171, 0.75f));

        nodos.get(3).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_13", 302,27,133, 213, 0.68f));
        nodos.get(3).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_1", 704,87,197, 272, 0.89f));
        nodos.get(3).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_1", -11,132,278, 405, 0.84f));

        nodos.get(4).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_5", -46,176,200, 340, 0.78f));
        nodos.get(4).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_5", 391,91,92, 160, 0.86f));
        nodos.get(4).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_10", 1075,194,304, 449, 1f));

        nodos.get(5).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_10", 891,14,170, 281, 1f));
        nodos.get(5).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_10", -47,108,285, 444, 0.68f));
        nodos.get(5).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_9", 1081,108,272, 521, 1f));

        nodos.get(6).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_13", 770,33,328, 252, 1f));
        nodos.get(6).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_7", 227,59,194, 281, 1f));
        nodos.get(6).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_8", -6,80,147, 197, 0.79f));

        nodos.get(7).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_9", 24,16,93, 177, 0.66f));
        nodos.get(7).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_4", 31,155,252, 474, 0.77f));
        nodos.get(7).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_4", 397,16,134, 224, 0.74f));

        nodos.get(8).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_6", 1174,27,172, 291, 0.83f));
        nodos.get(8).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_6", -10,88,236, 413, 0.96f));
        nodos.get(8).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_8", 292,20,180, 241, 0.91f));

        nodos.get(9).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_5", 120,10,148, 251, 0.74f));
        nodos.get(9).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_12", 542,167,325, 499, 1f));
        nodos.get(9).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_11", 1007,71,197, 291, 0.81f));

        nodos.get(10).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_13", 0,11,146, 234, 1f));
        nodos.get(10).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_7", 1111,11,158, 229, 0.83f));
        nodos.get(10).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_8", 548,108,230, 308, 0.92f));

        nodos.get(11).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_10", 148,29,151, 250, 0.86f));
        nodos.get(11).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_1", 493,76,125, 173, 0.61f));
        nodos.get(11).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_1", 25,41,107, 156, 0.71f));

        nodos.get(12).addPosicion(enemigos.get(0), new Posicion("dolls/doll2/doll2_5", 978,-54,331, 780, 0.79f));
        nodos.get(12).addPosicion(enemigos.get(1), new Posicion("dolls/doll3/doll3_1", 378,-22,358, 545, 0.88f));
        nodos.get(12).addPosicion(enemigos.get(2), new Posicion("dolls/doll4/doll4_13", -203,65,547, 970, 0.84f));
    }

    /**
     * Runs after CrearNodos because each Enemy is given a node. It runs before placements, extras
     * and screamers because those key by these enemy objects.
     */
    public void CrearEnemigos(){
        enemigos.add(new Enemy(nodos.get(0)));
        enemigos.add(new Enemy(nodos.get(0)));
        enemigos.add(new Enemy(nodos.get(0)));

        enemigos.add(new Enemy(nodos.get(12)));

        enemigos.get(0).setActive(true);
        enemigos.get(1).setActive(true);
        enemigos.get(2).setActive(true);
        enemigos.get(3).setActive(false);

        // These three texture paths equal the node 12 placements for the same enemies (doll2_5,
        // doll3_1, doll4_13). Enemy 3 gets no texture here.
        enemigos.get(0).setTexture("dolls/doll2/doll2_5");
        enemigos.get(1).setTexture("dolls/doll3/doll3_1");
        enemigos.get(2).setTexture("dolls/doll4/doll4_13");
    }

    public void CrearExtras(){
        // Only the thirteen camera nodes get a ScrollAll; the camera room gets Scroll instead.
        for(int i = 0; i < 13; i++){
            nodos.get(i).addActor(new ScrollAll());
        }
        nodos.get(12).addActor(new PuertaZombie(enemigos.get(3)));
        // Interfaz receives the same list object the map holds, not a separate list.
        nodos.get(13).addActor(new Interfaz(getNodos()));

        nodos.get(13).addActor(new Scroll());
        nodos.get(13).addActor(new Bateria());
        nodos.get(13).addActor(new Introduccion());
        nodos.get(13).addActor(new Endday());
    }

    /**
     * Does nothing until Introduccion.playgame is set. Every enemy updates first. Then each actor
     * on any node other than the one Graficador currently shows gets UpdateInactive; the shown
     * node's actors are skipped here. The check compares node references, not names.
     */
    public void Update(){
        if(Introduccion.playgame) {
            for (Enemy enemigo : enemigos)
                enemigo.Update();

            for (Nodo nodo : nodos) {
                for (Actor actor : nodo.getActores()) {
                    if (nodo != Graficador.getNodo())
                        actor.UpdateInactive();
                }
            }
        }
    }
}
