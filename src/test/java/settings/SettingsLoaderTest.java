package settings;

import static org.junit.Assert.*;

import org.junit.Test;

public class SettingsLoaderTest {
    // An address gives an empty map.
    @Test
    public void loadGivesAnEmptyMap() {
        assertTrue(SettingsLoader.load("10.0.0.5").isEmpty());
    }
}
