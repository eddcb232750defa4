#!/bin/sh
set -e
cd target
mkdir -p r
for a in dependency/*.aar; do
	d=${a%.aar}
	unzip -qo $a -d $d
	unzip -qo $d/classes.jar -d classes
	if [ -d $d/res ]; then
		s="$s -S $d/res"
		p="$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
	fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $s --extra-packages ${p#:} -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_
