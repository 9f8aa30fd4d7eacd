package com.quaravan.quaravan.bean

/**
 * One node of the folder tree: child id -> that child's own node.
 */
class RelationDependBean : LinkedHashMap<String, RelationDependBean>()
