#!/usr/bin/env bash
# Resources and library classes for the Maven build (called by the pom in generate-sources):
# compiles src/main/res with each unpacked AAR's res through Debian's aapt, writes R for the
# app package, com.business (and its ButterKnife copy R2), com.galrirex.base and each library
# that reads its own R; writes the resource apk and Robolectric's test_config.properties; puts
# each AAR's classes.jar on the class path (unpacked into target/classes).
set -euo pipefail
T="$1"; B="$(cd "$(dirname "$0")/.." && pwd)"
AARS="$T/aars"; GEN="$T/generated-sources/r"; EXTRA="$T/test-extra"
mkdir -p "$GEN" "$EXTRA/com/android/tools" "$T/classes"
res=(-S "$B/src/main/res")
pkgs=(com.business com.galrirex.base)
[ -d "$B/stubs/res" ] && res+=(-S "$B/stubs/res") && pkgs+=(com.sobot.chat)
for a in "$AARS"/*.aar; do
  d="${a%.aar}"; [ -d "$d" ] || unzip -qo "$a" -d "$d"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != androidx.cardview ] && pkgs+=("$p")
  fi
  if [ ! -f "$T/classes/.aar-$(basename "$d")" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes"
    done
    touch "$T/classes/.aar-$(basename "$d")"
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" --extra-packages "$extra" -F "$EXTRA/resources.ap_"
sed -e 's/public final class R {/public final class R2 {/' "$GEN/com/business/R.java" > "$GEN/com/business/R2.java"
cat > "$EXTRA/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$EXTRA/resources.ap_
android_custom_package=com.galrirex.yrkm
P
