/*
 * Loads a fixed set of short sounds and looping-capable music tracks from data/sounds into two
 * static maps, keyed by file name without extension. Loading happens in the static initializer
 * through Gdx.audio and Gdx.files, so the class must first be touched after libGDX has set those
 * up. Sounds and music sit in separate maps, so a key like "ambiente" only works with the music
 * methods.
 */
package com.me.cubonoel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

public class Sonidos {
    private static HashMap<String, Sound> sonidos = new HashMap<String, Sound>();
    private static HashMap<String, Music> musicas = new HashMap<String, Music>();
    static{
        load();
    }

    /**
     * Registers eleven sounds and seven music tracks; mixing .mp3 and .wav is fine since each path
     * names its own file.
     */
    private static void load(){
        sonidos.put("alarma", Gdx.audio.newSound(Gdx.files.internal("data/sounds/alarma.mp3")));
        sonidos.put("gritofinal", Gdx.audio.newSound(Gdx.files.internal("data/sounds/gritofinal.mp3")));
        sonidos.put("pasos", Gdx.audio.newSound(Gdx.files.internal("data/sounds/pasos.wav")));
        sonidos.put("gameover", Gdx.audio.newSound(Gdx.files.internal("data/sounds/gameover.mp3")));
        sonidos.put("grito1", Gdx.audio.newSound(Gdx.files.internal("data/sounds/grito1.mp3")));
        sonidos.put("grito2", Gdx.audio.newSound(Gdx.files.internal("data/sounds/grito2.mp3")));
        sonidos.put("grito3", Gdx.audio.newSound(Gdx.files.internal("data/sounds/grito3.mp3")));

        sonidos.put("corazon", Gdx.audio.newSound(Gdx.files.internal("data/sounds/corazon.mp3")));
        sonidos.put("cameraclick", Gdx.audio.newSound(Gdx.files.internal("data/sounds/cameraclick.mp3")));
        sonidos.put("boton", Gdx.audio.newSound(Gdx.files.internal("data/sounds/boton.wav")));
        sonidos.put("closedoor", Gdx.audio.newSound(Gdx.files.internal("data/sounds/closedoor.mp3")));


        musicas.put("chicas", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/chicas.mp3")));
        musicas.put("porton", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/porton.wav")));
        musicas.put("ambiente", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/ambiente.mp3")));
        musicas.put("ambiente2", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/ambiente2.mp3")));
        musicas.put("ambiente3", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/ambiente3.mp3")));
        musicas.put("interferencia", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/interferencia.mp3")));
        musicas.put("lighton", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/lighton.mp3")));
    }

    public static void setMusicVolume(String sonido, float volume){
        // As in every helper below, an unknown key makes HashMap.get return null, and the chained
        // call then throws NullPointerException.
        musicas.get(sonido).setVolume(volume);
    }
    public static Music getMusic(String sonido){
        // Returns null for an unknown key rather than throwing.
        return musicas.get(sonido);
    }
    public static Sound getSonido(String sonido){
        return sonidos.get(sonido);
    }

    public static void play(String sonido){
        sonidos.get(sonido).play();
    }

    public static void stop(String sonido) {
        sonidos.get(sonido).stop();
    }

    /**
     * Turns looping on before playing, so the track repeats until stopMusic is called for the same
     * key.
     */
    public static void playMusic(String sonido){
        musicas.get(sonido).setLooping(true);
        musicas.get(sonido).play();
    }

    /**
     * Sets the volume before play, so the track starts at the requested level.
     */
    public static void playMusic(String sonido, float volume){
        musicas.get(sonido).setLooping(true);
        musicas.get(sonido).setVolume(volume);
        musicas.get(sonido).play();
    }
    public static void stopMusic(String sonido){
        musicas.get(sonido).stop();
    }
}
