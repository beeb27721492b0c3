#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here.
#   android.sh classes AARS_DIR OUT_DIR
#       unzip each AAR's classes.jar and libs/*.jar into OUT_DIR (the android-deps module's classes), with their .kotlin_module files
#   android.sh link MANIFEST RES_DIR AARS_DIR FRAMEWORK_JAR OUT_DIR EXTRA_R_PACKAGES
#       aapt (v1) links the app's res with every AAR's res and assets into OUT_DIR/resources.ap_ and writes
#       OUT_DIR/r/com/lanvitia/app/R.java; each AAR package and each of EXTRA_R_PACKAGES (colon-separated)
#       gets an R whose nested classes extend the app's, so that all ids are the same.
set -euo pipefail
cmd=$1; shift

case "$cmd" in
classes)
  aars=$1 out=$2
  mkdir -p "$out"
  stamp="$out/.aar-classes"
  if [ -f "$stamp" ] && [ "$stamp" -nt "$0" ] && [ -z "$(find "$aars" -newer "$stamp" -name '*.aar' | head -1)" ]; then exit 0; fi
  tmp=$(mktemp -d)
  for aar in "$aars"/*.aar; do
    rm -rf "$tmp"/*
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -x 'META-INF/*' -d "$out" || [ $? -eq 11 ] || [ $? -eq 1 ]; fi
    done
    # Kotlin finds an AAR's top-level functions through its META-INF/*.kotlin_module: keep each one, under a unique name
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -f "$jar" ] || continue
      rm -rf "$tmp/km"; unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d "$tmp/km" 2>/dev/null || true
      for m in "$tmp"/km/META-INF/*.kotlin_module; do
        if [ -f "$m" ]; then mkdir -p "$out/META-INF" && cp "$m" "$out/META-INF/$(basename "$aar" .aar)-$(basename "$jar" .jar)-$(basename "$m")"; fi
      done
    done
  done
  rm -rf "$tmp"
  touch "$stamp"
  ;;
link)
  manifest=$1 res=$2 aars=$3 fw=$4 out=$5 extra=${6:-}
  work="$out/aar-res"
  rm -rf "$work" "$out/r"
  mkdir -p "$work" "$out/r"
  args=()
  pkgs=()
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    d="$work/$name"
    mkdir -p "$d"
    unzip -q -o "$aar" 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    unzip -q -o "$aar" 'assets/*' -d "$work/.assets" 2>/dev/null || true # the AARs' assets go into the apk as one set
    pkg=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$d/AndroidManifest.xml" 2>/dev/null || true)
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      args+=(-S "$d/res")
    fi
  done
  # aapt v1 rejects some of what aapt2 accepts: rewrite the unpacked copies.
  find "$work" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b = $1; $b =~ s{<attr\b[^>]*\bname="android:[^"]*"[^>]*>}{ my $a = $&; $a =~ s/\s+format="[^"]*"//; $a }ge; $b }gse;
    s{<dimen\s+name="([^"]+)">\s*([0-9.]+%)\s*</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  '
  # <macro name="m">value</macro>: put each value where @macro/m is used, then drop the macros.
  find "$work" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0ne 'print "$1\t$2\n" while /<macro\s+name="([^"]+)">\s*([^<]*?)\s*<\/macro>/g' > "$out/macros.tsv"
  if [ -s "$out/macros.tsv" ]; then
    grep -rlZ --include='*.xml' '@macro/\|<macro' "$work" | xargs -0 -r perl -0pi -e '
      BEGIN { local $/ = "\n"; open my $f, "<", "'"$out"'/macros.tsv"; while (<$f>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
      for my $i (1..3) { s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
      s{<macro\s+name="[^"]*">[^<]*</macro>}{}g;
    '
  fi
  find "$work" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  # aapt v1 has no navigation type: graphs are linked as xml (NavInflater reads either) and R gets a
  # navigation class with the same ids below.
  if [ -d "$res/navigation" ]; then
    rm -rf "$out/app-res"; cp -r "$res" "$out/app-res"; res="$out/app-res"
    mkdir -p "$res/xml"; mv "$res"/navigation/*.xml "$res/xml/"; rmdir "$res/navigation"
    { grep -rlZ '@navigation/' "$res" || true; } | xargs -0 -r perl -pi -e 's{\@navigation/}{\@xml/}g'
    navs=$(cd "$2/navigation" && ls *.xml | sed 's/\.xml$//')
  fi
  if [ -d "$work/.assets/assets" ]; then args+=(-A "$work/.assets/assets"); fi
  aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 24 \
    -M "$manifest" -S "$res" "${args[@]}" -I "$fw" -J "$out/r" -F "$out/resources.ap_"
  app=$(perl -ne 'print $1 if /package="([^"]+)"/' "$manifest")
  appdir="$out/r/${app//.//}"
  perl -pi -e 's/public static final class/public static class/' "$appdir/R.java"
  if [ -n "${navs:-}" ]; then
    NAVS="$navs" perl -0pi -e 'my %n = map { $_ => 1 } split " ", $ENV{NAVS};
      my ($x) = /class xml \{(.*?)\n    \}/s; my $f = "";
      while ($x =~ /int (\w+)=(0x\w+);/g) { $f .= "        public static final int $1=$2;\n" if $n{$1} }
      s/\}\s*\z/    public static class navigation {\n$f    }\n}\n/' "$appdir/R.java"
  fi
  types=$(perl -ne 'print "$1\n" if /public static class (\w+)/' "$appdir/R.java")
  IFS=: read -ra more <<< "$extra"
  for pkg in $(printf '%s\n' "${pkgs[@]}" "${more[@]}" | sort -u); do
    if [ -z "$pkg" ] || [ "$pkg" = "$app" ]; then continue; fi
    dir="$out/r/${pkg//.//}"
    mkdir -p "$dir"
    {
      echo "package $pkg;"
      echo "public final class R {"
      for t in $types; do echo "  public static class $t extends $app.R.$t {}"; done
      echo "}"
    } > "$dir/R.java"
  done
  ;;
*)
  echo "usage: android.sh classes|link ..." >&2; exit 2 ;;
esac
