package com.jalbenix.moralstories.kids.stories;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
