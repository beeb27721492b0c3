package lint;

import android.annotation.SuppressLint;

// Only carries a lint suppression; has no members.
@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
public final class LintSuppressions {}
