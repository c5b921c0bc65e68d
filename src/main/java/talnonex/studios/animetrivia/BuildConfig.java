package talnonex.studios.animetrivia;

public final class BuildConfig {
	public final static  boolean DEBUG = true;
}
