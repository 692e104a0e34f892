package adapter;

public final class ViewAdapter {
}
