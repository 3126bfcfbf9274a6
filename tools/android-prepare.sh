#!/usr/bin/env bash
# The Android step of the build (run by Maven in generate-sources): picks the sources that are
# built, puts every AAR's classes on the class path (target/classes), links the app's res with
# the AARs' patched res by Debian's aapt into target/app.ap_ and the R classes, and makes the
# parcelize compiler plugin loadable by kotlin-maven-plugin.
set -euo pipefail
T=${1:-target}
ANDROID_JAR=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES=ir.zentevia.presentation:ir.zentevia.views:ir.zentevia.data:ir.zentevia.authentication:ir.zentevia.resources:ir.zentevia.esamviewslibrary:ir.zentevia.core

python3 tools/select-sources.py "$T/generated-sources/app"
mkdir -p "$T/classes" "$T/aar" "$T/assets"

# classes that earlier builds compiled from the app's sources go, so that only this build's sources count
prune() {
  python3 - "$T" <<'PY'
import os, sys
keep = set(open(sys.argv[1] + '/base-classes.txt').read().splitlines())
for d, _, files in os.walk(sys.argv[1] + '/classes'):
    for f in files:
        if os.path.join(d, f) not in keep:
            os.remove(os.path.join(d, f))
PY
}
[ -f "$T/base-classes.txt" ] && prune
changed=0

# AAR classes, once per AAR
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
    done
    touch "$dir/.unpacked"; changed=1
  fi
done

# resources: relink only when the app's res, the manifest or the AAR set changed
stamp=$( (find src/main/res src/main/AndroidManifest.xml tools/patch-res.py tools/android-prepare.sh -type f -print0 2>/dev/null | sort -z | xargs -0 md5sum; ls "$T/aars") | md5sum | cut -d' ' -f1)
if [ "$(cat "$T/res.stamp" 2>/dev/null)" != "$stamp" ]; then
  pairs=(); res_args=(); packages=()
  for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar); dir="$T/aar/$name"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      pairs+=("$name=$dir/res"); res_args+=(-S "$T/aapt-res/$name")
    fi
  done
  python3 tools/patch-res.py "$T/aapt-res" "${pairs[@]}"
  extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -I "$ANDROID_JAR" -S src/main/res "${res_args[@]}" \
    -J "$T/generated-sources/r" --extra-packages "$APP_PACKAGES:$extra" -F "$T/app.ap_"
  # core reads ColorStateListItem_android_lStar, an API 31 attribute that aapt v1 does not know
  find "$T/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e \
    's/(public static int ColorStateListItem_lStar\s*=\s*(\d+);)/$1\n        public static int ColorStateListItem_android_lStar = $2;/; s{/\*\*.*?\*/}{}gs'
  find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
  javac -nowarn -encoding UTF-8 -J-Xmx4g -d "$T/classes" @"$T/r-sources.txt"
  echo "$stamp" > "$T/res.stamp"; changed=1
fi
if [ $changed = 1 ] || [ ! -f "$T/base-classes.txt" ]; then
  find "$T/classes" -type f > "$T/base-classes.txt"
fi

# parcelize compiler plugin, rewritten for the non-embeddable compiler
if [ ! -f "$T/kotlin-plugins/parcelize-unshaded.jar" ]; then
  python3 tools/unshade-kotlin-plugin.py "$T/kotlin-plugins/kotlin-parcelize-compiler.jar" "$T/kotlin-plugins/parcelize-unshaded.jar"
fi
