// Stand-in for Flutter's engine: a handle that the ads plugin keeps factories under.
package io.flutter.embedding.engine

/**
 * Empty here, unlike Flutter's engine, which holds a Dart executor and plugins.
 */
class FlutterEngine
