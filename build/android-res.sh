#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR dependency into the output
# folders, links the app's and the libraries' Android resources with Debian's aapt (v1) and compiles the
# generated R classes. Usage: android-res.sh <target dir> <android-all coordinates>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
stage=$target/res-staged
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes" "$stage" "$gen"

# 1. AAR classes: main ones into target/classes, test-only ones into target/test-classes.
unpack() { # aar dir, destination
  local aar=$1 dest=$2 name
  name=$(basename "$aar")
  local stamp=$target/aar/.unpacked-$name
  [[ -f $stamp ]] && return 0
  local tmp; tmp=$(mktemp -d)
  unzip -q -o "$aar" -d "$tmp"
  [[ -f $tmp/classes.jar ]] && unzip -q -o "$tmp/classes.jar" -d "$dest"
  for jar in "$tmp"/libs/*.jar; do [[ -f $jar ]] && unzip -q -o "$jar" -d "$dest"; done
  if [[ -d $tmp/res && $dest == "$target/classes" ]]; then
    local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
    rm -rf "$target/aar/res/$name"; mkdir -p "$target/aar/res/$name"
    cp -r "$tmp/res" "$target/aar/res/$name/res"; echo "$pkg" > "$target/aar/res/$name/package"
  fi
  rm -rf "$tmp"; touch "$stamp"
}
main_names=()
for aar in "$target"/aar/main/*/*.aar; do unpack "$aar" "$target/classes"; main_names+=("$(basename "$aar")"); done
for aar in "$target"/aar/test/*/*.aar; do
  n=$(basename "$aar"); [[ " ${main_names[*]} " == *" $n "* ]] && continue
  unpack "$aar" "$target/test-classes"
done

# 2. Resources: stage copies that aapt v1 accepts, then link them.
inputs=$( (find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" -type f -exec md5sum {} + 2>/dev/null; ls "$target/aar/res"; md5sum "$0") | sort | md5sum | cut -c1-32)
stamp=$target/.r-stamp
if [[ -f $stamp && $(cat "$stamp") == "$inputs" && -f $target/resources.ap_ ]]; then exit 0; fi
rm -rf "$stage" "$gen"; mkdir -p "$stage" "$gen"
cp -r "$base/src/main/res" "$stage/app"
resdirs=(-S "$stage/app")
pkgs=()
for d in "$target"/aar/res/*/; do
  n=$(basename "$d"); cp -r "$d/res" "$stage/$n"; resdirs+=(-S "$stage/$n")
  p=$(cat "$d/package"); [[ -n $p && " ${pkgs[*]} " != *" $p "* ]] && pkgs+=("$p")
done
python3 "$base/build/stage-res.py" "$stage"
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[[ -d $base/src/main/assets ]] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${resdirs[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
python3 "$base/build/stage-res.py" --navigation "$stage/app" "$gen/com/fensaria/vpn/R.java"
# Compiled app classes hold the old resource ids as constants: have them compiled again.
rm -rf "$target/classes/com/fensaria/vpn"
find "$gen" -name R.java > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$target/classes" @"$target/r-sources.txt"
echo "$inputs" > "$stamp"
