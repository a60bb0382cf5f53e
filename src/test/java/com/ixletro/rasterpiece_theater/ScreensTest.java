/*
 * Builds the title and pause screens at 320x240 and checks each button's label, position, width
 * and active state as text, along with what each click opens. It also checks how the title
 * screen's widgets and images fade in. Time is moved on by changing Util.clockOffset instead of
 * waiting. After each test the shared client gets back its GUI size, multiplayer flag, warning
 * setting, open screen and clock offset.
 */
package com.ixletro.rasterpiece_theater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.CreditsAndAttributionScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.multiplayer.SafetyScreen;
import net.minecraft.client.gui.screens.options.AccessibilityOptionsScreen;
import net.minecraft.client.gui.screens.options.LanguageSelectScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;

/** The title and pause screens as TitleScreenMixin and PauseScreenMixin build them, at 320x240. */
class ScreensTest {
    /**
     * Creating a TestGame boots the mod before any screen is built.
     */
    private final TestGame game = new TestGame();
    private final Minecraft mc = Minecraft.getInstance();
    /**
     * Captured when JUnit creates the instance for each test, so restore can put back what that
     * test changed.
     */
    private final Screen screenBefore = mc.screen;
    private final long clockBefore = Util.clockOffset;

    @AfterEach
    void restore() {
        // 480x270 is the client's starting GUI size.
        mc.setGuiSize(480, 270);
        mc.setAllowsMultiplayer(true);
        mc.options.skipMultiplayerWarning = false;
        mc.screen = screenBefore;
        Util.clockOffset = clockBefore;
    }

    /**
     * One line per child widget: label, x,y, width, and " inactive" when the widget cannot be
     * used; labels appear as untranslated keys.
     */
    private static String layout(Screen screen) {
        return String.join("\n", screen.children().stream().map(w -> w.getMessage().getString() + " "
                + w.getX() + "," + w.getY() + " " + w.getWidth() + (w.active ? "" : " inactive")).toList());
    }

    /** Clicks the widget with this label, then gives the screen that is open. */
    private Screen click(String label) {
        // Clicks the first widget with the label, one pixel inside its top-left corner, with
        // button 0; orElseThrow fails the test if no widget has that label.
        AbstractWidget widget = mc.screen.children().stream().filter(w -> w.getMessage().getString().equals(label)).findFirst().orElseThrow();
        mc.screen.mouseClicked(widget.getX() + 1, widget.getY() + 1, 0);
        return mc.screen;
    }

    private static List<String> blits(GuiGraphics g) {
        // Keeps only blit calls, reduced to the texture's file name and the alpha it was drawn
        // with.
        return g.calls.stream().filter(c -> c.kind().equals("blit")).map(c -> c.target().replaceAll(".*/", "") + " " + c.alpha()).toList();
    }

    @Test
    void titleScreenHasTheModsButtonsAndFadesIn() {
        mc.setGuiSize(320, 240);
        TitleScreen title = new TitleScreen();
        mc.setScreen(title);
        assertEquals("""
                options.language 36,192 20
                options.accessibility 264,192 20
                menu.campaigns 60,108 200 inactive
                menu.worlds 60,132 200
                menu.servers 60,156 200
                menu.options 60,192 98
                menu.quit 162,192 98
                title.credits 240,230 78""", layout(title));

        // Campaigns is inactive, so clicking it leaves the title screen open.
        assertSame(title, click("menu.campaigns"));
        assertInstanceOf(SelectWorldScreen.class, click("menu.worlds")).onClose();
        // Servers first opens the safety warning, and only with the warning skipped does it open
        // the server list.
        assertInstanceOf(SafetyScreen.class, click("menu.servers")).onClose();
        mc.options.skipMultiplayerWarning = true;
        assertInstanceOf(JoinMultiplayerScreen.class, click("menu.servers")).onClose();
        assertInstanceOf(OptionsScreen.class, click("menu.options")).onClose();
        assertInstanceOf(LanguageSelectScreen.class, click("options.language")).onClose();
        assertInstanceOf(AccessibilityOptionsScreen.class, click("options.accessibility")).onClose();
        assertInstanceOf(CreditsAndAttributionScreen.class, click("title.credits")).onClose();
        // Each opened screen's onClose returned to the title screen.
        assertSame(title, mc.screen);

        // Widgets fade in over two seconds from the first frame; the Freddy icon waits for them.
        GuiGraphics frame = new GuiGraphics();
        title.render(frame, 0, 0, 1.0F);
        // The first frame starts the fade: the background is drawn in full, the foreground at
        // alpha 0, the Freddy icon not at all, and the widgets at alpha 0.
        assertEquals(List.of("menu_background.png 1.0", "menu_foreground.png 0.0"), blits(frame));
        assertEquals(0.0F, title.children().getFirst().getAlpha());
        // 1500 ms later the icon is drawn as well, at about half alpha (within 0.2), and so is the
        // last widget.
        Util.clockOffset += 1500;
        title.render(frame = new GuiGraphics(), 0, 0, 1.0F);
        assertEquals(3, blits(frame).size());
        assertEquals(0.5F, frame.calls.stream().filter(c -> c.target().endsWith("menu_freddy_icon.png")).findFirst().orElseThrow().alpha(), 0.2F);
        assertEquals("Rasterpiece Theater v0.1 Alpha 3 2,230", frame.calls.stream().filter(c -> c.kind().equals("drawString"))
                .map(c -> c.target() + " " + c.x() + "," + c.y()).findFirst().orElseThrow());
        assertEquals(0.5F, title.children().getLast().getAlpha(), 0.2F);
        Util.clockOffset += 600;
        // At 2100 ms the widgets are fully shown.
        title.render(new GuiGraphics(), 0, 0, 1.0F);
        assertEquals(1.0F, title.children().getFirst().getAlpha());
        // Fading has stopped: even a clock set back leaves everything drawn in full.
        Util.clockOffset -= 600;
        // Moving the clock back 600 ms still draws every image at 1.0, so a finished fade does not
        // start again from an earlier time.
        title.render(frame = new GuiGraphics(), 0, 0, 1.0F);
        assertEquals(List.of("menu_background.png 1.0", "menu_foreground.png 1.0", "menu_freddy_icon.png 1.0"), blits(frame));

        // Multiplayer disabled: Servers is inactive, tells why, and cannot be clicked.
        mc.setAllowsMultiplayer(false);
        // Setting the screen again runs init again, so the buttons are rebuilt under the new
        // multiplayer setting.
        mc.setScreen(title);
        // Child 4 is Servers, fifth in the layout order above.
        AbstractWidget servers = title.children().get(4);
        assertEquals("menu.servers 60,156 200 inactive", layout(title).lines().toList().get(4));
        assertEquals("title.multiplayer.disabled", servers.getTooltip().getMessage().getString());
        // The inactive button ignores the click, and the title screen stays open.
        assertSame(title, click("menu.servers"));
    }

    @Test
    void pauseScreenGetsTheModelsButton() {
        mc.setGuiSize(320, 240);
        PauseScreen pause = new PauseScreen(true);
        mc.setScreen(pause);
        assertEquals("""
                menu.returnToGame 58,68 204
                menu.options 58,92 204
                menu.disconnect 58,116 204
                options.models 36,87 20""", layout(pause));
        // The models button, at 36,87 and 20 wide, opens the language screen, and closing that
        // returns to the pause screen.
        assertInstanceOf(LanguageSelectScreen.class, click("options.models")).onClose();
        assertSame(pause, mc.screen);
    }
}
