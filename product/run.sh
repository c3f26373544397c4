#!/usr/bin/env bash
# Starts ELRALOR: gathers the installed bundles and their run-time bundles (product/pom.xml),
# publishes them into the p2 repository product/target/repository (publish.sh), installs the
# program from there with the p2 director into product/target/elralor and starts Equinox with the
# given workspace folder. Without a display it runs under Xvfb.
#
#   product/run.sh [WORKSPACE] [more Eclipse arguments]
#
# WORKSPACE defaults to $ELRALOR_WORKSPACE, else ~/elralor-workspace. The modules must be
# installed first (mvn install at the root). Set MVN_ARGS=-o to assemble offline.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
workspace=${1:-${ELRALOR_WORKSPACE:-$HOME/elralor-workspace}}
[ $# -gt 0 ] && shift
if [ -z "${JAVA_HOME:-}" ]; then
	JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* 2>/dev/null | head -n 1)
	export JAVA_HOME
fi
java=${JAVA_HOME:+$JAVA_HOME/bin/}java

home=$here/target/elralor
config=$home/configuration
# Fresh bundle set, without the jars of an earlier build's versions.
rm -rf "$here/target/bundles" "$here/target/features"
mvn -q -B -ntp ${MVN_ARGS:-} -f "$here/pom.xml" package
# A fresh installation of this build: master-data jars the program wrote itself
# (plugins/*_local*.jar), the configuration-scope preferences (configuration/.settings) and the
# crash logs stay.
if [ -d "$home" ]; then
	find "$home" -mindepth 1 -maxdepth 1 ! -name configuration ! -name plugins -exec rm -rf {} +
	[ -d "$home/plugins" ] && find "$home/plugins" -mindepth 1 -maxdepth 1 ! -name '*_local*.jar' -exec rm -rf {} +
	[ -d "$config" ] && find "$config" -mindepth 1 -maxdepth 1 ! -name .settings ! -name 'crash-*.log' -exec rm -rf {} +
fi
rm -rf "$here/target/repository"
"$here/publish.sh" "$here/target/repository"
# The p2 director installs the feature (the program, a root of its own that an update replaces),
# the product (config.ini's product, application and start levels) and the run-time bundles into
# $home with the profile ElralorProfile: config.ini then names the profile, the p2 data area
# ($home/p2) and the simple configurator, which starts the bundles of
# $config/org.eclipse.equinox.simpleconfigurator/bundles.info.
if ! "$java" "-Dosgi.framework=file:$(ls "$here"/target/bundles/org.eclipse.osgi-*.jar)" \
	-jar "$(ls "$here"/target/bundles/org.eclipse.equinox.launcher-*.jar)" \
	-configuration "$here/target/p2/tool" -nosplash -application org.eclipse.equinox.p2.director \
	-repository "file:$here/target/repository" -destination "$home" -profile ElralorProfile \
	-installIU "com.elralor.elralor3.app.feature.user.feature.group,com.elralor.elralor3.product,$(paste -sd, "$here/target/p2/roots.txt")" \
	-profileProperties org.eclipse.update.install.features=true -p2.os linux -p2.ws gtk -p2.arch "$(uname -m)" \
	> "$here/target/p2/director.log" 2>&1; then
	cat "$here/target/p2/director.log" >&2
	exit 1
fi
mkdir -p "$workspace"
# The data bundle's update_site names this folder; an empty p2 repository there answers
# "Nach Updates suchen" (a repository published there, see the README, stays).
mkdir -p /tmp/elralor3/update-site
[ -e /tmp/elralor3/update-site/content.xml ] || cp "$here"/update-site/*.xml /tmp/elralor3/update-site/
osgi=$(ls "$home"/plugins/org.eclipse.osgi_*.jar | head -n 1)
launcher=$(ls "$home"/plugins/org.eclipse.equinox.launcher_*.jar | head -n 1)

# The Equinox launcher starts the framework jar given as osgi.framework. Exit code 23 asks for a
# restart (after an update), as the native launcher would do.
cmd=("$java" --enable-native-access=ALL-UNNAMED --sun-misc-unsafe-memory-access=allow "-Dosgi.framework=file:$osgi"
	-jar "$launcher" -configuration "$config" -data "$workspace" -clean -consoleLog "$@")
if [ -z "${DISPLAY:-}" ]; then
	cmd=(xvfb-run -a -s "-screen 0 1280x900x24" "${cmd[@]}")
fi
while true; do
	code=0
	"${cmd[@]}" || code=$?
	[ "$code" -eq 23 ] || exit "$code"
done
