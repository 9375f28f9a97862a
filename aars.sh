#!/usr/bin/env bash
# Maven puts no AAR on the classpath: this unpacks the ones it resolved, puts their classes.jar into
# the classes folders, and runs aapt once over the app's and the libraries' resources, writing R and
# target/resources.ap_ for Robolectric.
# Arguments: the compile AARs and the test AARs (each a path list), then the folder for R.
set -euo pipefail
cd "$(dirname "$0")"
root=$PWD
rm -rf target/aars
mkdir -p target/aars target/classes target/test-classes "$3"
res=() packages=()
unpack() { # an AAR path list, the folder for its classes
    local aars aar dir
    IFS=: read -ra aars <<< "$1"
    for aar in "${aars[@]}"; do
        dir=$root/target/aars/$(basename "$aar" .aar)
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        if [ -f "$dir/classes.jar" ]; then (cd "$root/$2" && jar xf "$dir/classes.jar"); fi
        if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    done
}
unpack "$1" target/classes
unpack "$2" target/test-classes
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$3" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
