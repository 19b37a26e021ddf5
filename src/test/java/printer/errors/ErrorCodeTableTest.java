package printer.errors;

import static org.junit.Assert.*;

import org.junit.Test;

public class ErrorCodeTableTest {
    // A constructed table maps a code to its text.
    @Test
    public void codeGivesItsText() {
        ErrorCodeTable.getErrorMessages().clear();
        new ErrorCodeTable();
        assertEquals("System: Printer powering up", ErrorCodeTable.getErrorMessages().get(1));
        assertEquals("SDK: Unexpected error", ErrorCodeTable.getErrorMessages().get(65535));
    }
}
