#!/bin/bash
# Starts the Eclipse IDE workbench with the plug-in built by `mvn package`, on $DISPLAY.
set -e
cd "$(dirname "$0")"
export PATH="$PWD/stubs:$PATH"
mvn -q dependency:copy-dependencies -DincludeScope=runtime -DoutputDirectory=target/bundles
bundles=
for jar in /usr/lib/eclipse/plugins/*.jar target/bundles/*.jar target/fable.polyxsim-*.jar /usr/share/java/{commons-jxpath-1.3,icu4j-60.2,xml-apis-ext-1.4.01,atinject-jsr330-api-1.0,geronimo-annotation-1.3-spec,xz-1.9,org.apache.felix.scr,jna-5.13.0,jna-platform-5.13.0}.jar /usr/share/java/batik-{awt-util,constants,css,dom,ext,gui-util,i18n,parser,shared-resources,util,xml}.jar; do
	case $jar in
		*/org.eclipse.osgi_*|*/org.eclipse.osgi.services_*|*/org.eclipse.equinox.launcher-*) continue ;;
		*/org.eclipse.core.runtime_*|*/org.eclipse.equinox.common_*|*/org.apache.felix.scr.jar|*/org.eclipse.equinox.event_*) start=@start ;;
		*) start= ;;
	esac
	bundles="$bundles${bundles:+,}reference:file:$(readlink -f "$jar")$start"
done
mkdir -p target/configuration
printf '%s\n' "osgi.bundles=$bundles" osgi.bundles.defaultStartLevel=4 eclipse.application=org.eclipse.ui.ide.workbench > target/configuration/config.ini
exec java -Dosgi.framework=file:/usr/lib/eclipse/plugins/org.eclipse.osgi_3.18.200.jar -jar target/bundles/org.eclipse.equinox.launcher-*.jar \
	-configuration "file:$PWD/target/configuration" -data "$PWD/target/workspace" -consoleLog -clean -nosplash
