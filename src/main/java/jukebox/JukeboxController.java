/*
 * Loops a fixed six-note tune through Manager.playTone on a worker thread; start launches it and
 * sets the shared static state to 15, pause clears running so the loop exits, and reset rewinds to
 * the first note.
 */
package jukebox;

import javax.microedition.media.Manager;

/**
 * Plays the tune on the phone's tone generator, a note a step, on its own thread.
 */
public class JukeboxController implements Runnable {

    public static int state=0;
    public static boolean running=false;

    // MIDI note numbers, 60 is middle C
    static int[] tune;
    static Thread player;
    static final int STEP=200;
    int note=0;

    public JukeboxController() {
        initMedia();
    }

    public static void initPlayer() {
        player = null;
    }

    public static void initMedia() {
        tune = new int[] {60, 64, 67, 72, 67, 64};
    }

    public void start() {
        running = true;
        state = 15;
        player = new Thread(this);
        player.start();
    }

    public void run() {
        try {
            // The loop also ends once player points at a newer thread, so a repeated start never
            // leaves two loops playing.
            while (running && player == Thread.currentThread()) {
                Manager.playTone(tune[note], STEP, 100);
                // Wraps the index to the start, so after index 5 of six notes it returns to 0.
                note = (note + 1) % tune.length;
                Thread.sleep(STEP);
            }
        } catch (Exception e) {
            // Any failure from playTone or sleep stops playback.
            running = false;
        }
    }

    public void pause() {
        running = false;
        state = 0;
    }

    public void reset() {
        state = 0;
        note = 0;
    }
}
