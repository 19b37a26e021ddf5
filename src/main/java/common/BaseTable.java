package common;

/** Base of printer.errors.ErrorCodeTable. */
public class BaseTable {
}
