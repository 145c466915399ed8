#pragma once
#include "datasources/TileSourceUtils.h"

#include <list>
#include <string>

namespace renvinor {

// The map packages installed in a data folder: its MBTiles files, in the order of their names.
class PackageManager {
public:
    explicit PackageManager(const std::string& dataFolder); // logs an error if it can't read the folder
    virtual ~PackageManager() = default;

    TileBytes loadTile(const MapTile& tile) const; // from the first package that has it, or null

private:
    std::list<MBTilesDatabase> _packages;
};

} // namespace renvinor
