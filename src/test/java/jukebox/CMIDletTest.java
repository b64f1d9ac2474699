/*
 * Boots the MIDlet headless and checks the shared state and running flags across several lifecycle
 * calls.
 */
package jukebox;

import static jukebox.JukeboxController.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class CMIDletTest {

    @Test
    public void lifecycle() throws Exception {
        Headless.main(new String[] {"--usesystemclassloader", "--quiet", "jukebox.CMIDlet"});
        CMIDlet midlet = CMIDlet.instance;
        // At 200 ms a step, 700 ms lets the player move past note 0.
        Thread.sleep(700);
        assertTrue(CMIDlet.controller.note > 0);
        assertEquals(15, state);
        midlet.destroyApp(false);
        assertEquals(16, state);
        // Repeated destroyApp(false) calls switch state between 16 and 15, and playback keeps
        // running.
        midlet.destroyApp(false);
        assertEquals(15, state);
        assertTrue(running);
        midlet.pauseApp();
        assertFalse(running);
        midlet.destroyApp(false);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
