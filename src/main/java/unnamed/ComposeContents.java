package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose page contents. placeholder: an empty page (the host's fifth tab until its content comes). */
public final class ComposeContents {
    public static final Function2<Composer, Integer, Unit> placeholder = (composer, changed) -> Unit.INSTANCE;
}
