package startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import initialization.InitializationException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    static final List<Class> created = new ArrayList<>();
    static final String M = "androidx.startup";

    public static class C implements Component {
        public Object create(Context c) { created.add(getClass()); return getClass(); }
        public List dependencies() { return deps(); }
        List deps() { return Collections.emptyList(); }
    }
    public static class B extends C { List deps() { return Arrays.asList(C.class); } }
    public static class A extends C { List deps() { return Arrays.asList(B.class, C.class); } }
    public static class D extends C { List deps() { return Arrays.asList(E.class); } }
    public static class E extends C { List deps() { return Arrays.asList(D.class); } }

    static AppInitializer init(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        AppInitializer init = new AppInitializer(RuntimeEnvironment.getApplication());
        init.initializeFromMetadata(b);
        return init;
    }

    // Marked components are created once each, dependencies first; other entries are skipped.
    @Test
    public void createsMarkedComponentsOnceDependenciesFirst() {
        created.clear();
        AppInitializer init = init(A.class.getName(), M, "no.Such", "x", "java.lang.String", M);
        assertEquals(C.class, init.initializeComponent(C.class, new HashSet()));
        assertEquals(Arrays.asList(C.class, B.class, A.class), created);
    }

    // A cycle or a marked name that is no class throws InitializationException.
    @Test
    public void cycleOrMissingClassFails() {
        Throwable t = assertThrows(InitializationException.class, () -> init(D.class.getName(), M));
        while (t.getCause() != null) t = t.getCause();
        assertTrue(t.getMessage().contains("Cycle detected"));
        t = assertThrows(InitializationException.class, () -> init("no.Such", M));
        assertTrue(t.getCause() instanceof ClassNotFoundException);
    }
}
