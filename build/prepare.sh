#!/usr/bin/env bash
# Runs at generate-sources (and, with "test", at process-test-classes). It unpacks the AARs that Maven copied,
# runs Debian's aapt1 over the app's and the libraries' resources, writes one R per package, and stages the
# first-commit sources that are built (src/main/java less build/not-built.txt).
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack <aar folder> <classes folder>
  local aar name
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -d "$T/aar/$name" ] && continue
    mkdir -p "$T/aar/$name" "$2"
    unzip -q -o "$aar" -d "$T/aar/$name"
    for jar in "$T/aar/$name/classes.jar" "$T/aar/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class'
    done
  done
}

if [ "${1:-}" = test ]; then
  unpack "$T/aars-test" "$T/test-classes"
  exit 0
fi

unpack "$T/aars" "$T/classes"

# Library res for aapt1 (build copies only): it reads no -v30+ folders, no <id>/<macro> forms, no format on android: attrs.
mkdir -p "$T/aar-res"
libres=()
for dir in "$T"/aar/*/res; do
  name=$(basename "$(dirname "$dir")")
  # The old support library's resources are androidx core's under older formats (Jetifier maps one onto the other).
  [[ $name == support-compat-* ]] && continue
  out="$T/aar-res/$name"
  if [ ! -d "$out" ]; then
    mkdir -p "$out"
    for sub in "$dir"/*/; do
      q=$(basename "$sub")
      if [[ $q =~ -v([0-9]+) ]] && [ "${BASH_REMATCH[1]}" -ge 30 ]; then continue; fi
      cp -r "$sub" "$out/$q"
    done
    find "$out" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s/<id name=/<item type="id" name=/g;
      s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
      s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
      s{<dimen name="([^"]*)">(-?[0-9.]+%)</dimen>}{<item type="dimen" name="$1" format="fraction">$2</item>}g;
      s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;'
    find "$out" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
  fi
  [ -n "$(ls -A "$out")" ] && libres+=(-S "$out")
done

# Packages whose R the code or the libraries read: each gets an R whose classes extend the app's.
pkgs=$(for m in "$T"/aar/*/AndroidManifest.xml; do grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2; done
       printf '%s\n' com.alvevex.common com.syvonix.lib.applet net.torlevo.android.player.business net.torlevo.android.player.sdk)

GEN=$T/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" -I "$FRAMEWORK" \
  -J "$GEN" -F "$T/app.ap_"
APP_R=$GEN/com/alvevex/ytvip/R.java
perl -pi -e 's/public static final class (\w+)/public static class $1/' "$APP_R"
classes=$(grep -o 'public static class [a-z]*' "$APP_R" | awk '{print $4}')
for p in $(echo "$pkgs" | sort -u); do
  [ "$p" = com.alvevex.ytvip ] && continue
  d="$GEN/${p//.//}"; mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends com.alvevex.ytvip.R.$c {}"; done
    echo "}"; } > "$d/R.java"
done

# Robolectric reads the resource apk and manifest from here.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.alvevex.ytvip
PROPS

# The sources that are built: src/main/java less the files listed in build/not-built.txt.
rm -rf "$T/staging" && mkdir -p "$T/staging"
cp -r src/main/java/. "$T/staging/"
{ grep -v -e "^#" -e "^[[:space:]]*$" build/not-built.txt || true; } | cut -f1 | sed "s|^|$T/staging/|" | xargs -r rm -f
