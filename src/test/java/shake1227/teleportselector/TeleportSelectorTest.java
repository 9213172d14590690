/*
 * Plays the TeleportSelector mod end to end: each test feeds action lines to Main.main through
 * System.in, captures all it prints and asserts on screen changes, draw calls and commands. run
 * starts every script the same way, so each test begins with players Dev, alex and Zed after one
 * frame.
 */
package shake1227.teleportselector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TeleportSelectorTest {

    /**
     * Output of the first run, the only run in which Main loads the mod.
     */
    private static String loading;

    // Each run joins a world with three players; its first frame, without Tab, clears an earlier pick.
    private static String run(String input) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("connect Dev\njoin alex\njoin Zed\nframe\n" + input).getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[] {TeleportSelector.class.getName()});
        } finally {
            // Restored in finally so that a failing run does not keep capturing later output.
            System.setOut(out);
        }
        return printed.toString();
    }

    private static List<String> lines(String printed, String part) {
        return printed.lines().filter(line -> line.contains(part)).toList();
    }

    @BeforeAll
    static void load() throws Exception {
        loading = run("");
    }

    @Test
    void loadingRunsClientSetup() {
        assertTrue(loading.contains("TeleportSelector client setup complete."));
    }

    @Test
    void keyPOpensScreenWithRowsSortedByName() throws Exception {
        String printed = run("press P\nframe");
        assertTrue(printed.contains("screen: Teleport Selector"));
        // Rows sit 24 pixels apart in the order Dev, Zed, alex, which is code-point order, where
        // 'Z' comes before 'a'.
        assertTrue(printed.matches("(?s).*\"Dev\" at 40,70\nfill 270,64 310,84 .*\"Zed\" at 40,94\n.*\"alex\" at 40,118\nfill 270,112 .*"));
    }

    @Test
    void searchFiltersCaseInsensitively() throws Exception {
        // Splitting on the background fill puts the output from before the screen opens in
        // frames[0], then one piece per screen frame: frames[2] follows typing A and frames[3]
        // follows x.
        String[] frames = run("press P\nframe\ntype A\nframe\ntype x\nframe").split("fill 0,0 320,240");
        assertEquals(List.of("text \"alex\" at 40,70"), lines(frames[2], "\" at 40,"));
        assertEquals(List.of(), lines(frames[3], "\" at 40,"));
    }

    @Test
    void tpButtonTeleportsToItsRowAndCloses() throws Exception {
        String printed = run("press P\nframe\nclick 100 94\nclick 280 94");
        // 109 is where 17 characters at 6 pixels each start when centred on x 160, and nothing may
        // print between that text and the command.
        assertTrue(printed.endsWith("at 109,12\ncommand: tp Zed\nscreen: none\n"));
    }

    @Test
    void escapeClosesScreen() throws Exception {
        assertTrue(run("press P\nframe\npress ESCAPE").endsWith("screen: none\n"));
    }

    @Test
    void wheelPicksPlayersWhileTabIsHeld() throws Exception {
        String printed = run("hold TAB\nframe\nscroll -1\nframe\nscroll -1\nframe\nscroll 1\nscroll 1\nframe"
                + "\nscroll -1\nframe\nrelease TAB\nframe\nhold TAB\nframe");
        // The six-character lines at x 142 and the seven-character one at 139 are all centred on x
        // 160: 160 - 36/2 and 160 - 42/2.
        assertEquals(List.of("text \"-> Dev\" at 142,1", "text \"-> Zed\" at 142,1", "text \"-> alex\" at 139,1",
                "text \"-> Dev\" at 142,1"), lines(printed, "->"));
    }

    @Test
    void middleClickTeleportsToPickWhileTabIsHeld() throws Exception {
        String printed = run("hold TAB\nframe\nclick 10 10 2\nscroll 1\nscroll 1\nclick 10 10 2\nrelease TAB\nclick 10 10 2");
        assertEquals(List.of("command: tp Zed", "command: tp Zed"), lines(printed, "command:"));
    }
}
