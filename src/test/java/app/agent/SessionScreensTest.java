/*
 * Renders each SessionScreens part in a new Composition and checks the printed screen, with every
 * callback appending to log. show replaces c, so the idle and sleep helpers and Screen lookups act
 * on the latest rendering. idle advances the main looper's clock, while sleep first lets real time
 * pass, because ages are measured against System.currentTimeMillis. Host is an activity that also
 * stores a b.j_2 of itself in k on create. The settings tests render inside it, where the location
 * button raises a permission request.
 */
package app.agent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import static org.junit.Assert.*;
import static status.AgentState.*;

import android.content.Context;
import android.os.*;
import app.dotmatrix.GlyphFont;
import coroutines.s_2;
import java.time.Duration;
import java.util.*;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import render.*;
import renretix.CityLocation;
import status.*;

/** The session area, header, pairing chip and settings panel, read from the printed screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionScreensTest {
    public static class Host extends b.k_2 {
        @Override
        protected void onCreate(Bundle saved) {
            super.onCreate(saved);
            k = new b.j_2(this);
        }
    }

    /**
     * Callback calls in order: a plain name from tap, or name=value from rec.
     */
    final List<Object> log = new ArrayList<>();
    final Context app = RuntimeEnvironment.getApplication();
    Composition c;

    static AgentStatus st(String agent, AgentState state, String project, String id, int progress, long age) {
        // Two of the text fields are "t-" and "m-" plus the agent name, and the timestamp is age
        // ms before now.
        return new AgentStatus(agent, state, "t-" + agent, "m-" + agent, progress, 0, 0, 0L, System.currentTimeMillis() - age, id, project);
    }

    String show(Context context, java.util.function.Consumer<s_2> content) {
        c = new Composition(context, (Function2<Object, Object, Object>) (k, ch) -> {
            content.accept((s_2) k);
            return kotlin.Unit.INSTANCE;
        });
        c.start();
        return c.screen();
    }

    String sessions(AgentStatus... list) {
        return show(app, k -> SessionScreens.renderSessions(Arrays.asList(list), t0.j_2.a, 0L, 0f, 0f, true, k, 0, 0));
    }

    String idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return c.screen();
    }

    String sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
        return idle(0);
    }

    Function0<Object> tap(String name) {
        return () -> log.add(name);
    }

    Function1<Object, Object> rec(String name) {
        // An AgentStatus value is logged by its state alone.
        return v -> log.add(name + "=" + (v instanceof AgentStatus ? ((AgentStatus) v).state : v));
    }

    @Test
    public void noneOneSessionShowPlaceholderOrFullCard() throws Exception {
        String s = sessions();
        // With no session, the placeholder is shown.
        assertTrue(s, s.contains("\"系统就绪\"") && s.contains("\"claude\"") && s.contains("\"> 等待任务执行...\""));
        // Age 119 s is shown as one minute.
        s = sessions(st("codex", RUNNING, "api", "abc", 40, 119_000));
        assertTrue(s, s.contains("\"t-codex\"") && s.contains("\"1分钟前\"") && s.contains("\"codex\"") && s.contains("\"@ api\"")
                && s.contains("progress=40%") && s.contains("\"> m-codex\""));
        // ages are worked out again on the ticker's beat (the host clock is real time)
        assertTrue(sleep(1_100).contains("\"1分钟前\"") && idle(30_000).contains("\"2分钟前\""));
        // Progress -1 shows a running indicator for RUNNING but no progress at all for WAITING.
        assertTrue(sessions(st("codex", RUNNING, "", "abc", -1, 0)).contains("Progress running"));
        assertFalse(sessions(st("codex", WAITING, "", "abc", -1, 0)).contains("Progress"));
    }

    @Test
    public void severalSessionsAreGroupedByAgentInOneOrTwoColumns() {
        AgentStatus[] list = {st("claude", RUNNING, "api", "a1", -1, 0), st("codex", WAITING, "", "b1", -1, 0), st("claude", SUCCESS, "web", "a2", -1, 0)};
        String s = sessions(list);
        // The two claude sessions share one group marked ×2, and claude comes before codex because
        // it is listed first. At the default width the groups are in one column.
        assertTrue(s, s.contains("BoxWithConstraints\n    Column\n      Column") && s.contains("\"×2\""));
        assertTrue(s.indexOf("\"claude\"") < s.indexOf("\"codex\"") && s.indexOf("\"api\"") < s.indexOf("\"web\""));
        // A wider screen lays the groups out in a row of columns.
        RuntimeEnvironment.setQualifiers("w800dp-h480dp");
        s = sessions(list);
        assertTrue(s, s.contains("BoxWithConstraints\n    Row\n      Column\n        Column"));
    }

    @Test
    public void tooManyGroupsArePagedFromTheNewestAndAdvanceEveryInterval() {
        List<AgentStatus> list = new ArrayList<>();
        for (String a : "alpha,bravo,charlie,delta,echo,foxtrot".split(",")) {
            // Six agents, each with a running session and an idle one 120 s old. Charlie's running
            // session is the newest at 0 ms; the others are 60 s old.
            list.add(st(a, RUNNING, "p", "x", -1, a.equals("charlie") ? 0 : 60_000));
            list.add(st(a, IDLE, "q", "y", -1, 120_000));
        }
        sessions(list.toArray(new AgentStatus[0]));
        // Paging starts on the page of the newest group.
        assertTrue(idle(0).contains("\"charlie\""));
        // Pages advance every 4 s in list order, so charlie is followed by delta.
        String s = idle(4_000);
        assertTrue(s, s.contains("\"delta\"") && !s.contains("\"charlie\""));
        String dot = "        Box {background #FF4A4F57 x1}\n";
        // Six page dots with the fourth (delta's) white: three dim dots, then the white one, then
        // two dim.
        assertTrue(s, s.endsWith(dot.repeat(3) + dot.replace("4A4F57", "FFFFFF") + dot.repeat(2)));
        // 8 s more passes echo and reaches foxtrot, and 4 s after that the pages wrap to alpha.
        assertTrue(idle(8_000).contains("\"foxtrot\"") && idle(4_000).contains("\"alpha\""));
    }

    @Test
    public void sessionHeaderNamesByProjectShortIdDefaultOrDuplicateSuffix() {
        // The two claude sessions in api get the first four characters of their ids, while codex
        // alone in api gets the bare project. kimi, with no project, shows its id's first six
        // characters, and ai, with neither, gets the default name.
        List<AgentStatus> all = Arrays.asList(st("claude", RUNNING, "api", "abcdef12", -1, 0), st("claude", SUCCESS, "api", "ffee0011", -1, 0),
                st("codex", RUNNING, "api", "99887766", -1, 0), st("kimi", IDLE, "", "12345678", -1, 0), st("ai", IDLE, "", "", -1, 0));
        String s = show(app, k -> all.forEach(a -> SessionScreens.renderSessionHeader(a, all, System.currentTimeMillis(), k, 0)));
        for (String name : "api (abcd),api (ffee),api,123456,默认会话,t-kimi · m-kimi".split(",")) assertTrue(name + s, s.contains('"' + name + '"'));
    }

    String pairing(int count, long lastSeen) {
        return show(app, k -> SessionScreens.renderPairingStatus(count, lastSeen, tap("chip"), t0.j_2.a, k, 0));
    }

    @Test
    public void pairingChipShowsConnectedRecentOrIdle() throws Exception {
        long now = System.currentTimeMillis();
        // A live connection count of 2 shows a green dot with " 2", and the chip's click reaches
        // its callback.
        assertTrue(pairing(2, now).contains("Box {background #FF00FF66 x1}\n    Text \" 2\""));
        assertTrue(Screen.click(c.root(), " 2") && log.equals(List.of("chip")));
        // With nothing connected, a last contact 150 s ago shows an amber dot with " 2m".
        assertTrue(pairing(0, now - 150_000).contains("Box {background #FFFFB300 x1}\n    Text \" 2m\""));
        // A last-seen time of 0 shows " --".
        assertTrue(pairing(0, 0).contains("\" --\""));
        assertTrue(pairing(0, now - 599_000).contains("\" 9m\""));
        // 599 s shows " 9m". Just over 600 s of real time later, the next ticker beat switches it
        // to " --".
        assertTrue(sleep(1_100).contains("\" 9m\"") && idle(30_000).contains("\" --\""));
    }

    String settings(Host host, int paired) {
        return show(host, k -> SessionScreens.renderSettings("192.168.1.5", 1, "4271", 125, paired, tap("code"), tap("unpair"), WidgetStyle.BLOCK_FLIP,
                rec("style"), true, rec("24h"), false, rec("keepOn"), new CityLocation("北京", 39.9, 116.4), rec("city"), tap("weather"), rec("sim"), tap("close"),
                tap("located"), t0.j_2.a, k, 0));
    }

    @Test
    public void settingsShowTheLinkAndEveryControlReachesItsCallback() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // With no paired devices, the unpair control is absent.
        assertFalse(settings(host, 0).contains("解除配对"));
        String s = settings(host, 2);
        int lit = 0;
        // lit counts the non-'0' characters in each code digit's glyph rows: one drawn rect each.
        for (char digit : "4271".toCharArray()) lit += String.join("", (String[]) ((Map<?, ?>) GlyphFont.glyphs).get(digit)).replace("0", "").length();
        // 125 s of validity is shown as 2:05.
        assertTrue(s, s.contains("ws://192.168.1.5:8888") && s.contains("\"有效期 2:05\"") && s.contains("\"已配对设备: 2 · 当前连接: 1\"")
                && s.contains("Canvas desc=\"4271\"") && s.contains("rect #FF00FFCC x" + lit + "}") && s.contains("Box selected [click]"));
        // Each control is clicked by its text. The logged order below follows this click order.
        for (String text : "关闭 ✕,刷新 🔄,解除配对,赛博像素,刷新天气 🔄,上海,等待输入,已完成,执行失败,空闲,运行中".split(",")) assertTrue(text, Screen.click(c.root(), text));
        // The switch for each setting is the second child of its label's parent.
        for (String label : new String[]{"保持屏幕常亮", "使用 24 小时制"}) Screen.find(c.root(), label).parent.children.get(1).click();
        assertEquals("[close, code, unpair, style=CYBERPUNK_PIXEL, weather, city=" + renretix.WeatherRepository.CITIES.get(0)
                + ", sim=WAITING, sim=SUCCESS, sim=ERROR, sim=IDLE, sim=RUNNING, keepOn=true, 24h=false]", log.toString());
        Screen.click(c.root(), "📍 当前位置");
        // Without permission, the first press asks for location and does not call the located
        // callback.
        assertEquals("android.permission.ACCESS_FINE_LOCATION", Shadows.shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(log.contains("located"));
        // With coarse location alone granted, the second press calls the callback.
        Shadows.shadowOf(host.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        Screen.click(c.root(), "📍 当前位置");
        assertEquals("located", log.get(log.size() - 1));
    }
}
