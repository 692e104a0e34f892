package adapter;

public final class DataAdapter {
}
