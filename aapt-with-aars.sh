#!/usr/bin/env bash
# Unpacks every compile-scope .aar copied to $TARGET/aars, puts its classes into $TARGET/classes,
# and runs aapt once over the app's res and every library's res: R.java for the app and each library package.
set -euo pipefail
cd "$TARGET"
mkdir -p aar classes generated-sources/r
# resource precedence (first -S wins): app, then libraries that override others, then the rest
order=(design recyclerview-v7 transition appcompat-v7)
aars=()
for n in "${order[@]}"; do for f in aars/"$n"-[0-9]*.aar; do [ -e "$f" ] && aars+=("$f"); done; done
for f in aars/*.aar; do case " ${aars[*]} " in *" $f "*) ;; *) aars+=("$f");; esac; done
S_ARGS=(); PKGS=()
for f in "${aars[@]}"; do
  name=$(basename "$f" .aar)
  d="aar/$name"; rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "../../$f")
  if [ -f "$d/classes.jar" ]; then (cd classes && jar xf "../$d/classes.jar"); fi
  for j in "$d"/libs/*.jar; do [ -e "$j" ] && (cd classes && jar xf "../$j"); done
  rm -f classes/META-INF/MANIFEST.MF
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$TARGET/$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${S_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$EXTRA" \
  -J "$TARGET/generated-sources/r" \
  -F "$TARGET/resources.ap_"
