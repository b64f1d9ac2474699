package jukebox;

import javax.microedition.midlet.MIDlet;

/**
 * MIDlet entry point that drives the jukebox
 * 
 */
public class CMIDlet extends MIDlet {
    
    /**
     * Set in the constructor, so it stays null until the MIDlet is built.
     */
    public static CMIDlet instance=null;
    
    public static JukeboxController controller;
    
    public CMIDlet() {
        super();
        
        instance = this;
        controller = new JukeboxController();
    }

    /**
     * The lifecycle calls startApp, pauseApp and destroyApp may all reach the shared controller,
     * so it is created in the constructor before any of them run.
     */
    public void startApp() {
        controller.start();
    }
    
    public void pauseApp() {
        controller.pause();
    }
    
    public void destroyApp(boolean unconditional) {
        switch (JukeboxController.state) {
        // first destroy request in state 15 only advances the state
        case 15: JukeboxController.state = 16;
            break;
        // A second destroy request, in state 16, resets and restarts the jukebox instead of
        // calling notifyDestroyed, so the MIDlet keeps running.
        case 16:
            //Stop the Jukebox Controller
            JukeboxController.running=false;
            JukeboxController.initPlayer();
            JukeboxController.initMedia();
            //Reboot the Jukebox
            controller.reset();
            //restart the app
            startApp();
            break;
        default:
            //default destruction
            notifyDestroyed();
            break;
        }
    }

}
