package adapter;

public final class ModelAdapter {
}
